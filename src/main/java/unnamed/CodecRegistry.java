/*
 * JSON message codec shared through DEFAULT: the decoders turn UTF-8 bytes into org.json values or
 * a MethodCallData, and encodeReply builds the list replies that ChannelRef sends.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The JSON codec (DEFAULT): a message is one JSON value in UTF-8, a method call is
 * {"method": name, "args": value}, and a reply is [result] or [code, message, details].
 */
public final class CodecRegistry {
  public static final CodecRegistry DEFAULT = new CodecRegistry();

  public Object decodeMessage(ByteBuffer message) {
    try {
      Object value = new JSONTokener(StandardCharsets.UTF_8.decode(message).toString()).nextValue();
      // JSON null becomes Java null, so callers never see JSONObject.NULL at the top level.
      return value == JSONObject.NULL ? null : value;
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  public MethodCallData decodeMethodCall(ByteBuffer message) {
    // A message that is valid JSON but not an object fails this cast with a ClassCastException.
    JSONObject call = (JSONObject) decodeMessage(message);
    Object args = call.opt("args");
    // A missing method gives an empty name, and missing or null args give null.
    return new MethodCallData(call.optString("method"), args == JSONObject.NULL ? null : args);
  }

  /**
   * Each argument becomes one list element; for example, success(5) gives [5] and error("e", "m",
   * null) gives ["e","m",null].
   */
  public ByteBuffer encodeReply(Object... parts) {
    JSONArray array = new JSONArray();
    for (Object part : parts) {
      array.put(JSONObject.wrap(part));
    }
    return ByteBuffer.wrap(array.toString().getBytes(StandardCharsets.UTF_8));
  }
}
