/*
 * Declares an empty public class with no fields or methods.
 */
package com.dordezo.recorder;

public class DataBindingInfo {}
