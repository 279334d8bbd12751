// Stand-in for the activity library's fully-drawn report callback.
package androidx.activity;

public final class d_2 {
}
