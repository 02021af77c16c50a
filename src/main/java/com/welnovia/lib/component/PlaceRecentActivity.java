package com.welnovia.lib.component;

/** The stub slots of guest activities kept in the recent tasks; they launch like PlaceActivity's. */
public abstract class PlaceRecentActivity extends PlaceActivity {
}
