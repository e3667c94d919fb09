// Stands in for androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents (it picks several files), under
// the name the minified build gave it.
package c

import androidx.activity.result.contract.ActivityResultContracts

class c_2 : ActivityResultContracts.GetMultipleContents()
