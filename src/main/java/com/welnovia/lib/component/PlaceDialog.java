package com.welnovia.lib.component;

/** The stub slots of guest activities shown as dialogs; they launch like PlaceActivity's. */
public abstract class PlaceDialog extends PlaceActivity {
}
