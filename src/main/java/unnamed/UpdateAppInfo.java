/*
 * Immutable BannerAction with two flags, banner shown and update downloaded, compared by value in
 * equals and hashCode.
 */
package unnamed;

public final class UpdateAppInfo extends BannerAction {
    public final boolean appUpdateBannerShow;
    public final boolean updateDownloaded;

    public UpdateAppInfo(boolean appUpdateBannerShow, boolean updateDownloaded) {
        this.appUpdateBannerShow = appUpdateBannerShow;
        this.updateDownloaded = updateDownloaded;
    }

    public final boolean getAppUpdateBannerShow() {
        return this.appUpdateBannerShow;
    }

    public final boolean getUpdateDownloaded() {
        return this.updateDownloaded;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also turns null into false.
        if (!(other instanceof UpdateAppInfo)) return false;
        UpdateAppInfo casted = (UpdateAppInfo) other;
        return (this.appUpdateBannerShow == casted.appUpdateBannerShow)
            && (this.updateDownloaded == casted.updateDownloaded);
    }

    @Override public int hashCode() {
        // Yields 31 * banner + downloaded with each flag as 0 or 1, so the four states hash to 0,
        // 1, 31 and 32 and never collide.
        int left = this.appUpdateBannerShow ? 1 : 0;
        int result = left * 31;
        int right = this.updateDownloaded ? 1 : 0;
        result += right;
        return result;
    }

    /**
     * Labels the text InfoAboutUpdateApp with is-prefixed field names, which differ from the Java
     * names.
     */
    @Override public String toString() {
        return "InfoAboutUpdateApp(isAppUpdateBannerShow=" + appUpdateBannerShow + ", isUpdateDownloaded=" + updateDownloaded + ")";
    }
}
