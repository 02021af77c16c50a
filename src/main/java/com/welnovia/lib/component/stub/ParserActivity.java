package com.welnovia.lib.component.stub;

import android.app.Activity;
import android.os.Bundle;

/** A stub the engine declares for the guests; it has nothing to show and closes. */
public class ParserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
