package com.brilevia.bghu;

/**
 * 自定义资源编号文件
 */
public final class R {
	private R() {}

	public static final class string {
		private string() {}
		public static int app_name = 2131623963;
	}
	
	public static final class drawable {
		private drawable() {}
		public static int icon = 2131099849;
		public static int push = 2131099873;
		public static int push_small = 2131099874;
	}

	public static final class style {
		public static int DCloudActivityTheme = 2131689637;
		public static int DCloudTranslucentTheme = 2131689640;
		private style() {}
	}
}
