package unnamed;

import android.app.Activity;

/**
 * Stand-in for the Flutter host activity that the app's MainActivity extends. The Flutter engine
 * and its Dart UI are not rebuilt here, so this activity only starts and keeps its launch intent
 * (with any {@code draletia://trip?id=…} deep link) for the app to read.
 */
public class BaseActivity extends Activity {
}
