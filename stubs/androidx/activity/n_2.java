// Stands in for the class holding Koin's GlobalContext._koin (s), null until Koin starts.
package androidx.activity;

public final class n_2 {
    public static q9.a_2.Koin s;
}
