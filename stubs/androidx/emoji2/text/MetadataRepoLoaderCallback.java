// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (called members only).
package androidx.emoji2.text;

public abstract class MetadataRepoLoaderCallback {
    /** The loader's callback: the metadata loaded, or the failure. */
    public abstract void onLoaded(MetadataRepo metadata);

    public abstract void onFailed(Throwable error);
}
