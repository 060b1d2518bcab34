/*
 * Activity that both widgets' tap intents launch; it declares nothing itself and inherits all
 * behaviour from BaseActivity.
 */
package com.draletia.divetrip;

import unnamed.BaseActivity;

public final class MainActivity extends BaseActivity {
}
