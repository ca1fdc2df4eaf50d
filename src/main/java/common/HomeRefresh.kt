package common

import androidx.lifecycle.MutableLiveData

/** True tells the live categories tab to accept a new category list on its next load. */
val shouldHomeFragmentRefresh = MutableLiveData<Boolean>()
