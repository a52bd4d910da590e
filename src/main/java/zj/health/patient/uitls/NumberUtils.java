/*
 * Converts degrees to integer micro-degrees and parses trimmed text into numbers.
 */
package zj.health.patient.uitls;

/**
 * 数字转换; 无法解析的文字按 0 处理
 */
public final class NumberUtils {

	private NumberUtils() {
	}

	/**
	 * 经纬度 (度) 转为百度地图的微度: 度 x 1E6
	 */
	public static int toE6(double degree) {
		// The cast truncates toward zero: 31.2345678 becomes 31234567.
		return (int) (degree * 1E6);
	}

	public static double toDouble(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public static int toInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
