// Stands in for Glide's AppGlideModule, under the name the minified build gave it.
package x3;

import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
}
