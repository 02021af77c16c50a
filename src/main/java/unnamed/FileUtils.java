/*
 * File helpers for external storage. They read, write and delete files, collect files under a
 * directory recursively, and sort them by modification time to find the newest one. Paths are
 * built from the external storage root plus fixed text segments. Most helpers catch exceptions and
 * report failure by printing, by returning null, or by doing nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.solrolor.lib.bean.OrderInfoResponse;
import com.welnovia.lib.component.NativeManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FileUtils {
    public static void deleteFile(String str) {
        try {
            // The name is resolved relative to the external storage root. The result of delete is
            // ignored, and errors are only printed.
            new File(Environment.getExternalStorageDirectory(), str).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readFile(String str) {
        try {
            // The full path is the absolute storage root, a fixed segment and the name, passed
            // through NativeManager.getEscapePath before it is opened.
            File file = new File(NativeManager.getEscapePath(new StringBuilder().insert(0, Environment.getExternalStorageDirectory().getAbsolutePath()).append(ServiceConnectionHolder2.decodeText("")).append(str).toString()));
            FileInputStream fileInputStream = new FileInputStream(file);
            // Reads in 1 KB chunks until read returns -1, so files of any length are buffered
            // whole in memory.
            byte[] bArr = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            fileInputStream.close();
            // Bytes are decoded with the platform default charset. Any failure, such as a missing
            // file, returns null instead of throwing.
            return new String(byteArray);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first argument is the content and the second is the file name relative to the storage
     * root.
     */
    public static void writeFile(String str, String str2) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), str2);
            // An existing file is deleted and recreated, so the content replaces it rather than
            // being appended.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(str.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归遍历文件目录
     *
     * @param fileList：结果集合
     */
    public static List<File> listFilesRecursive(String dirPath, List<File> fileList) {
        // Fills and returns the same list it is given. Files are added depth first in listFiles
        // order, directories themselves are never added, and a path that is not a directory leaves
        // the list unchanged.
        File dir = new File(dirPath);
        // 如果是目录
        if (dir.isDirectory()) {
            // 返回该文件夹中的所有的文件夹和文件构成的数组
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read, in which case the list is
            // returned as it stands.
            if (files == null) {
                return fileList;
            }
            // 循环取出文件夹和文件
            for (File file : files) {
                if (file.isDirectory()) { // 如果是目录（文件夹）
                    // 继续遍历该文件夹
                    listFilesRecursive(file.getAbsolutePath(), fileList);
                } else { // 如果是文件
                    // 将文件添加到集合中
                    fileList.add(file);
                }
            }
        }
        return fileList;
    }

    public static String buildFilePath(String child) {
        Date date = new Date();
        // The current time is formatted into the directory name, so each call can yield a
        // different path.
        DateFormat format = new SimpleDateFormat(ConstantStrings.get(""));
        String dirName = OrderInfoResponse.decodeString("") + format.format(date) + ConstantStrings.get("");
        return Environment.getExternalStorageDirectory().getPath() + OrderInfoResponse.decodeString("") + child + ConstantStrings.get("") + dirName;
    }

    public static String latestFilePath(Context context) {

        StringBuffer sb = new StringBuffer();

        // The directory searched includes the app's package name between fixed segments under the
        // storage root.
        sb.append(Environment.getExternalStorageDirectory()).append(ConstantStrings.get("")).append(context.getPackageName()).append(OrderInfoResponse.decodeString(""));

        List<File> list = listFilesSorted(sb.toString());
        // After the ascending sort, the last entry is the most recently modified file. For
        // example, times 10, 30 and 20 sort to 10, 20, 30, and the file with 30 is returned. An
        // empty tree returns an empty string.
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).getAbsolutePath();
        } else {
            return "";
        }

    }

    public static List<File> listFilesSorted(String path) {
        //获取指定路径下的所有文件资源
        List<File> dirs = FileUtils.listFilesRecursive(path, new ArrayList<File>());
        //判断文件list不为null并且文件数量大于0
        if (dirs != null && dirs.size() > 0) {
            //使用自定义的比较器按修改时间升序排序
            Collections.sort(dirs, new Comparator<File>() {
                @Override
                public int compare(File file, File newFile) {
                    if (file.lastModified() < newFile.lastModified()) {
                        return -1;
                    } else if (file.lastModified() == newFile.lastModified()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        }
        return dirs;
    }

    public static void saveBytes(byte[] bytes, String path, String fullPath) {
        // The directory is created only when the storage state matches the expected text. mkdir
        // creates a single level, so a missing parent leaves it uncreated.
        if (Environment.getExternalStorageState().equals(OrderInfoResponse.decodeString(""))) {
            File destDir = new File(Environment.getExternalStorageDirectory(), String.valueOf(path));
            if (!destDir.exists()) {
                destDir.mkdir();
            }
        }
        // fullPath is written independently of path, and a failed write leaves no trace for the
        // caller.
        File file = new File(fullPath);
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes);
            out.close();
        } catch (IOException e) {
        }
    }
}
