// Stands in for androidx.activity.result.contract.ActivityResultContracts.TakePicture (it takes a photo into a given uri), under
// the name the minified build gave it.
package c

import androidx.activity.result.contract.ActivityResultContracts

class f_2 : ActivityResultContracts.TakePicture()
