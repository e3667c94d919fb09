// Stands in for androidx.core.view.ViewPropertyAnimatorCompat.
package l1;

public final class m1_2 {
}
