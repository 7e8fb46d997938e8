/*
 * Marks the module for the data binding library through its build-info annotation.
 */
package com.galdalix;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingMarker {}
