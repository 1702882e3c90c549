/*
 * Empty marker class; its annotation carries data binding build information.
 */
package app.config;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
