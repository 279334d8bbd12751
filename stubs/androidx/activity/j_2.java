// Stand-in for the activity library's executor that the fully-drawn callbacks come with.
package androidx.activity;

public final class j_2 {
}
