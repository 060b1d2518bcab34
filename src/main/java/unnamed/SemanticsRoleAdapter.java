/*
 * Fills in Android accessibility node info for one widget role chosen by the mode. Modes 0 and 1
 * present as a Spinner that can open a popup. Mode 2 presents as a ProgressBar and any other mode
 * as a SeekBar with a set-progress action. Both range roles turn string bounds and a string value
 * into RangeInfo.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsRoleAdapter extends AccessibilityRoleDelegate
{
    public final int _mode;

    public SemanticsRoleAdapter(int mode)
    {
        super(5);
        this._mode = mode;

    }

    @Override
    public final void populateNodeInfo(
            AccessibilityNodeInfo node,
            io.flutter.view.d data)
    {
        // Modes 0, 1 and 2 each have a case, and any other value is handled as a slider.
        switch (_mode)
        {
            case 0:
                populateNodeInfo_COMBOBOX_EDITABLE(node, data);
                return;
            case 1:
                populateNodeInfo_COMBOBOX_READ_ONLY(node, data);
                return;
            case 2:
                populateNodeInfo_PROGRESSBAR(node, data);
                return;
            default:
                populateNodeInfo_SLIDER(node, data);
                return;
        }
    }

    private void populateNodeInfo_COMBOBOX_EDITABLE(
            final AccessibilityNodeInfo node,
            final io.flutter.view.d data)
    {
        node.setClassName("android.widget.Spinner");
        node.setCanOpenPopup(true);
    }

    private void populateNodeInfo_COMBOBOX_READ_ONLY(
            final AccessibilityNodeInfo node,
            final io.flutter.view.d data)
    {
        node.setClassName("android.widget.Spinner");
        node.setCanOpenPopup(true);
    }

    private void populateNodeInfo_PROGRESSBAR(
            final AccessibilityNodeInfo node,
            final io.flutter.view.d data)
    {
        node.setClassName("android.widget.ProgressBar");
        // With no value string, the node keeps only its class name and no RangeInfo is set.
        if (data.r == null) return;
        // Bounds default to the infinities. A null or unparseable bound string keeps its default
        // rather than failing the whole node.
        float rangeMin = Float.NEGATIVE_INFINITY;
        float rangeMax = Float.POSITIVE_INFINITY;

        try
        {
            String min = data.C;
            if (min != null)
            {
                rangeMin = Float.parseFloat(min);
            }
        }
        catch (NumberFormatException ignored) { }

        try
        {
            String max = data.D;
            if (max != null)
            {
                rangeMax = Float.parseFloat(max);
            }
        }
        catch (NumberFormatException ignored) { }

        try
        {
            // If parsing the value throws, the catch still sets a RangeInfo, so a non-numeric
            // value never leaves the node without one.
            node.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                    AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                    rangeMin,
                    rangeMax,
                    Float.parseFloat(data.r)));
        }
        catch (NumberFormatException ignored)
        {
            if (Build.VERSION.SDK_INT >= 36) // BAKLAVA, absent from the SDK 35 jar
            {
                node.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                        3, // RANGE_TYPE_INDETERMINATE (API 36)
                        0.0f,
                        0.0f,
                        0.0f));
            }
            else
            {
                node.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                        AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                        0.0f,
                        0.0f,
                        0.0f));
            }
        }

    }

    private void populateNodeInfo_SLIDER(
            final AccessibilityNodeInfo node,
            final io.flutter.view.d data)
    {
        node.setClassName("android.widget.SeekBar");
        // The action is added before the null check, so even a slider with no value string
        // advertises set-progress.
        node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);
        if (data.r == null) return;

        float rangeMin = Float.NEGATIVE_INFINITY;
        float rangeMax = Float.POSITIVE_INFINITY;

        try
        {
            String min = data.C;
            if (min != null)
            {
                rangeMin = Float.parseFloat(min);
            }
        }
        catch (NumberFormatException ignored) { }
        try
        {
            String max = data.D;
            if (max != null)
            {
                rangeMax = Float.parseFloat(max);
            }
        }
        catch (NumberFormatException ignored) { }
        try
        {
            final String currentValue = data.r;
            // A trailing % marks the value as a percentage of the range. For example, "50%" with
            // bounds "0" and "200" gives 0 + 200 × 0.5 = 100.
            boolean isPercentage = currentValue != null && currentValue.endsWith("%");
            String numberPart = isPercentage ? currentValue.substring(0, currentValue.length() - 1) : currentValue;
            float progress = Float.parseFloat(numberPart);

            // The percentage is scaled only when both bounds parsed. If either bound is missing,
            // "50%" is used as the plain number 50.
            if (isPercentage && rangeMax != Float.POSITIVE_INFINITY && rangeMin != Float.NEGATIVE_INFINITY)
            {
                progress = rangeMin + (rangeMax - rangeMin) * (progress / 100.0f);
            }


            node.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                rangeMin,
                rangeMax,
                progress));
        }
        catch (NumberFormatException ignored)
        {
            if (Build.VERSION.SDK_INT >= 36) // BAKLAVA, absent from the SDK 35 jar
            {
                node.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                        3, // RANGE_TYPE_INDETERMINATE (API 36)
                        0.0f,
                        0.0f,
                        0.0f));
            }
            else
            {
                node.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                        AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                        0.0f,
                        0.0f,
                        0.0f));
            }
        }
    }

}
