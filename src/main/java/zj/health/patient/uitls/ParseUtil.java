package zj.health.patient.uitls;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 解析 JSON 列表
 */
public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * 把 array 中的每个对象用 clazz 的 (JSONObject) 构造方法转成数据项, 追加到 target 中.
	 * target 为 null 时新建; array 为 null 时不追加; 不是对象的元素跳过.
	 *
	 * @return target (或新建的列表)
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> target, JSONArray array, Class<T> clazz)
			throws AppPaserException {
		if (target == null) {
			target = new ArrayList<T>();
		}
		if (array == null) {
			return target;
		}
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor(JSONObject.class);
			// setAccessible lets item classes keep a private JSONObject constructor.
			constructor.setAccessible(true);
			for (int i = 0, size = array.length(); i < size; i++) {
				JSONObject obj = array.optJSONObject(i);
				if (obj != null) {
					// Items added before a failing element stay in target.
					target.add(constructor.newInstance(obj));
				}
			}
		} catch (InvocationTargetException e) {
			throw new AppPaserException(clazz.getName(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new AppPaserException(clazz.getName(), e);
		}
		return target;
	}
}
