package com.google.android.libraries.places.widget.model;

/** Stand-in for the Places SDK's autocomplete display modes. */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
