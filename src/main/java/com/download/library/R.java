package com.download.library;

public final class R {
    private R() {}

    public static final class string {
        public static final int download_click_open = 2131689841;
        public static final int download_coming_soon_download = 2131689842;
        public static final int download_current_downloaded_length = 2131689843;
        public static final int download_current_downloading_progress = 2131689844;
        public static final int download_download_fail = 2131689845;
        public static final int download_file_download = 2131689846;
        public static final int download_paused = 2131689847;
        public static final int download_tips = 2131689848;
        public static final int download_trickter = 2131689849;

        private string() {}
    }

    public static final class xml {
        public static final int download_files_public = 2131886080;

        private xml() {}
    }

}
