/*
 * Checks three plain helpers with no Android setup: the password rule, which needs 6 to 16
 * characters with both letters and digits and no spaces; the version string reduced to its digits;
 * and cache sizes formatted in steps of 1024.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.talteria.dxb.app.utils.CommonUtils;
import cn.com.talteria.dxb.app.utils.DataCleanManager;

import org.junit.Test;

/** The rules that the reset, register, version and cache screens rest on. */
public class RulesTest {
    @Test
    public void passwordRuleWantsSixToSixteenLettersAndDigitsWithBoth() {
        assertTrue(CommonUtils.validatePwd("abc123"));
        assertTrue(CommonUtils.validatePwd("abcdefgh12345678"));
        assertFalse(CommonUtils.validatePwd("abc12"));
        assertFalse(CommonUtils.validatePwd("abcdefgh123456789"));
        assertFalse(CommonUtils.validatePwd("abcdefg"));
        assertFalse(CommonUtils.validatePwd("1234567"));
        assertFalse(CommonUtils.validatePwd("abc 123"));
    }

    @Test
    public void versionIsSentAsItsDigits() {
        assertEquals("110", CommonUtils.toVersion("1.1.0"));
    }

    @Test
    public void cacheSizeIsReadable() {
        assertEquals("0B", DataCleanManager.getFormatSize(0));
        assertEquals("1023B", DataCleanManager.getFormatSize(1023));
        assertEquals("1.0KB", DataCleanManager.getFormatSize(1024));
        // 1.5 × 1024 × 1024 bytes comes out as 1.5 in MB. 1024 bytes gives 1.0KB, so sizes from 1
        // KB up carry one decimal while plain byte counts do not.
        assertEquals("1.5MB", DataCleanManager.getFormatSize(1.5 * 1024 * 1024));
    }
}
