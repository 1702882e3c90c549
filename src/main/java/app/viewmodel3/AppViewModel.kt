/*
 * A view model that adds nothing to BaseViewModel's shared behavior.
 */
package app.viewmodel3

import android.app.Application
import base.BaseViewModel

class AppViewModel(application: Application) : BaseViewModel(application)
