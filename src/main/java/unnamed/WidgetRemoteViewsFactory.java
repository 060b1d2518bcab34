/*
 * Supplies rows for a home-screen collection widget that lists trip events. onDataSetChanged reads
 * a trip id and a JSON array of events from a private shared-preferences file into events.
 * getCount and getViewAt then serve one row per event, each with a fill-in intent carrying a deep
 * link to that event. onDestroy empties the list again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.draletia.divetrip.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;
    /**
     * Starts empty so the widget shows no rows before the first data load.
     */
    public List<WidgetEvent> events = EmptyListSingleton.INSTANCE;
    public String tripId = "";

    public WidgetRemoteViewsFactory(Context context) {
        this.context = context;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return this.events.size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Returning null makes the widget host use its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        WidgetEvent event = this.events.get(i);
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.scooba_widget_row);
        remoteViews.setTextViewText(R.id.row_title, event.title);
        remoteViews.setTextViewText(R.id.row_when, event.whenText);

        // The deep link carries the trip id, the event id and the event's date as the query values
        // id, event and day.
        Intent intent = new Intent();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("draletia://trip?id=");
        stringBuilder.append(this.tripId);
        stringBuilder.append("&event=");
        stringBuilder.append(event.id);
        stringBuilder.append("&day=");
        stringBuilder.append(event.date);

        intent.setData(Uri.parse(stringBuilder.toString()));
        // A fill-in intent only takes effect when merged into the pending-intent template set on
        // the widget's collection view.
        remoteViews.setOnClickFillInIntent(R.id.row_root, intent);
        return remoteViews;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
        String tripId = "";
        // A stored null falls back to the empty string, so tripId is never null.
        String val = sharedPreferences.getString("wk_trip", tripId);
        if (val != null) {
            tripId = val;
        }
        this.tripId = tripId;
        // Missing or null events fall back to an empty JSON array, which yields an empty list.
        String val2 = sharedPreferences.getString("wk_events", "[]");
        if (val2 == null) {
            val2 = "[]";
        }
        // Rows collect here and replace events only after the loop, so a failure mid-array keeps
        // earlier rows: if element 3 is not an object, getJSONObject throws and the first two
        // survive.
        ArrayList<WidgetEvent> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(val2);
            int i = 0;
            int length = jsonArray.length();
            while (i < length) {
                String[] parts = new String[2];
                JSONObject json = jsonArray.getJSONObject(i);

                String id = json.optString("");
                // optString returns an empty string for absent keys rather than null.
                String date = json.optString("date");
                String title = json.optString("title");
                parts[0] = json.optString("");
                parts[1] = json.optString("");

                // Keep only the non-empty parts for the "when" line.
                ArrayList<Object> nonEmptyParts = new ArrayList<>();
                for (Object part : CollectionsKt.listOf(parts)) {
                    String text = (String) part;
                    // Example: parts "a" and an empty string yield just "a" for the join.
                    if (text.length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                String whenText = CollectionJoins.joinToString(nonEmptyParts, "", null, null, null, 62);

                arrayList.add(new WidgetEvent(Objects.requireNonNull(id), Objects.requireNonNull(date), Objects.requireNonNull(title), whenText));
                i++;
            }
        } catch (Exception unused) {
        }
        this.events = arrayList;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
        // Dropping the list makes getCount report zero after teardown.
        this.events = EmptyListSingleton.INSTANCE;
    }
}
