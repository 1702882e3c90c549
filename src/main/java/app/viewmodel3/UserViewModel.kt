/*
 * Holds a user and a LoadState as LiveData, without BaseViewModel's repository.
 */
package app.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantarix.news.model.User

class UserViewModel : ViewModel() {
    val user = MutableLiveData<User>()
    var state = MutableLiveData<LoadState>()
}
