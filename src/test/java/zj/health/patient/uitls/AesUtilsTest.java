/*
 * Checks AesUtils with a string key: the encrypted text differs from the input, decrypting with
 * the same key restores it, and decrypting with another key gives null.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {

	@Test
	public void roundTrip() {
		String enc = AesUtils.encryptValue("13800000000", "密码abc123");
		assertNotEquals("密码abc123", enc);
		assertEquals("密码abc123", AesUtils.decryptValue("13800000000", enc));
	}

	@Test
	public void otherKeyDoesNotDecrypt() {
		String enc = AesUtils.encryptValue("13800000000", "密码abc123");
		assertNull(AesUtils.decryptValue("13900000000", enc));
	}
}
