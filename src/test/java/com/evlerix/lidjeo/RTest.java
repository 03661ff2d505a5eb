/*
 * Checks that each id constant in the generated R classes except styleable appears, with its type
 * and name, in the resource dump aapt prints for the built APK.
 */
package com.evlerix.lidjeo;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/lidjeo.apk").start();
		String dump = new String(aapt.getInputStream().readAllBytes());
		for (Class<?> type : R.class.getClasses()) {
			if (type == R.styleable.class) continue;
			for (Field id : type.getFields()) {
				// Style fields use underscores where resource names use dots, so Theme_Base is
				// looked up as Theme.Base.
				String name = type == R.style.class ? id.getName().replace('_', '.') : id.getName();
				// Pads the id to eight hex digits, so 255 becomes 0x000000ff.
				String line = String.format("0x%08x com.evlerix.lidjeo:%s/%s:", id.getInt(null), type.getSimpleName(), name);
				assertTrue(line, dump.contains(line));
			}
		}
	}
}
