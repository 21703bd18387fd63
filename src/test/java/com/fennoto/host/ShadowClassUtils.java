package com.fennoto.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's start: on a device it lists the route classes from the apk's dex,
 * which Robolectric has not got, so they are listed from the classpath.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        // Every classpath root that has the package adds its classes.
        Enumeration<URL> folders = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (folders.hasMoreElements()) {
            // Each root must be a class folder. A jar: URL has no hierarchical path, so File
            // rejects it.
            File[] files = new File(folders.nextElement().toURI()).listFiles();
            // listFiles() gives null for a non-directory or an I/O error; that is treated as
            // empty.
            for (File file : files == null ? new File[0] : files) {
                // Only the package's own level is listed, not subpackages. Nested classes (names
                // with $) are included.
                if (file.getName().endsWith(".class")) {
                    classNames.add(packageName + "." + file.getName().replace(".class", ""));
                }
            }
        }
        return classNames;
    }
}
