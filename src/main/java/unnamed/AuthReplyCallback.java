/*
 * Encodes a finished call's Result as a list on the MessageReply: one element for success and
 * three for failure, so the host tells them apart by length.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

/**
 * Sends a call's Result to the host: a value as [value] (Unit as [null]), a failure as
 * [code, message, details]. The mode names the call; every call replies the same way.
 */
public class AuthReplyCallback {
    private final MessageReply reply;

    /**
     * The mode is not stored, so it cannot change the reply.
     */
    public AuthReplyCallback(MessageReply reply, int mode) {
        this.reply = reply;
    }

    public void invoke(Result result) {
        if (result.value instanceof Result.Failure) {
            Throwable e = ((Result.Failure) result.value).exception;
            // A ReportedError keeps its own code and message with null details; any other
            // exception is coded by its simple class name, such as IllegalStateException, with its
            // cause and stack trace as details.
            reply.reply(e instanceof ReportedError
                    ? Arrays.asList(((ReportedError) e).code, e.getMessage(), null)
                    : Arrays.asList(e.getClass().getSimpleName(), e.toString(),
                            "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)));
        } else {
            // Unit is mapped to null, so calls that have no value still reply with a one-element
            // list.
            reply.reply(Collections.singletonList(result.value == Unit.INSTANCE ? null : result.value));
        }
    }
}
