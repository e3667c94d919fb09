// Stands in for androidx.activity.result.contract.ActivityResultContracts.GetContent (it picks one file of a MIME type), under
// the name the minified build gave it.
package c

import androidx.activity.result.contract.ActivityResultContracts

class b_2 : ActivityResultContracts.GetContent()
