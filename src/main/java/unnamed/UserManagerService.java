/*
 * Keeps a registry of numbered users in memory and on disk. A list file holds the next serial
 * number, a format version and each user's id, and one XML file per user holds its serial number,
 * flags, times, icon path, partial marker and name. initialize must run first: it sets the context
 * and the shared lock, creates directories, loads or creates the list, and then removes users left
 * partial. getUserInfo creates a user that stays partial until the package service has set it up;
 * isEnabled marks a user partial, stops it and, once a broadcast completes, has its files deleted.
 * A cached array of non-partial ids is rebuilt when users are added, loaded or removed, and it
 * answers membership queries.
 */
package unnamed;

import android.app.IStopUserCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.util.AtomicFile;
import android.util.SparseArray;
import android.util.Xml;

import com.android.internal.util.FastXmlSerializer;
import com.xyz.superbeauty.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class UserManagerService extends IUserCenter.Stub {
    /**
     * Id of the owner user created on first run; isEnabled refuses to act on it.
     */
    public static final int ROOT_USER_ID = 0;

    private static UserManagerService instance;

    private static final String ATTR_NAME = "name";
    private static final String ATTR_FLAGS = "flags";
    private static final String ATTR_PARTIAL = "partial";
    private static final String ATTR_SERIAL_NUMBER = "serialNumber";
    private static final String USER_LIST_FILE_NAME = "userlist.xml";
    private static final String TAG_USERS = "users";

    private static final String USERS_DIR = StringDecoder.xorDecode("") + File.separator + "users";

    private static final String TAG_USER = "user";
    private static final String ATTR_ID = "";
    private static final String ATTR_CREATED = "created";
    private static final String ATTR_LAST_LOGGED_IN = "lastLoggedIn";
    private static final String ATTR_ICON = "icon";
    private static final String ATTR_NEXT_SERIAL_NUMBER = "nextSerialNumber";
    private static final String ATTR_USER_VERSION = "version";
    /**
     * Format version that upgradeUserData brings stored data up to; it is written back as the
     * version attribute of the list file.
     */
    private static final int USER_VERSION = 1;

    private static final String XML_SUFFIX = ".xml";
    /**
     * Creation times at or below this epoch-millisecond floor are stored as 0 rather than as the
     * clock reading.
     */
    private static final long MIN_CREATION_TIME = 946080000000L;
    /**
     * First id that getNextAvailableId searches from, and the value the serial counter is reset to
     * when the owner is created.
     */
    private static final int INITIAL_ID = 1;

    private static final boolean DEBUG = false;
    private static final String LOG_TAG = "UserManagerService";

    private Context context;

    private File userRootDir;
    private File dataDir;
    private File userListFile;
    /**
     * Ids of users whose partial flag is off, in ascending order; updateUserIds swaps in a new
     * array rather than editing this one.
     */
    private int[] nonPartialUserIds;

    /**
     * Assigned from PackageService's lock in initialize, so it is null until then, and
     * synchronizing on it earlier throws NullPointerException.
     */
    Object usersLock;
    /**
     * Outer lock for user creation, initialization and the removal thread; each site that takes
     * both locks takes this one first, then usersLock.
     */
    Object userCreationLock = new Object();

    /**
     * Users keyed by id; entries stay here while partial and are filtered out by listUsers and
     * updateUserIds.
     */
    private SparseArray<ParcelItem> users = new SparseArray<>();

    /**
     * Ids being removed; getNextAvailableId skips them so such an id is not handed out until
     * removeUserInternal clears it.
     */
    private HashSet<Integer> stoppingUserIds = new HashSet<>();

    /**
     * Start of the search for the next new id; it is kept in memory only, so after a restart the
     * search begins at INITIAL_ID again.
     */
    private int nextAvailableId = INITIAL_ID;
    private int storedVersion = 0;
    /**
     * Counter saved in the list file; each new user takes its current value, and the counter is
     * then incremented.
     */
    private int nextSerialNumber;

    /**
     * Throws SecurityException unless the calling uid reported by CallerInfo equals the uid held
     * by AppContextHolder; the message is prefixed with a decoded string.
     */
    private static void enforceSystemCaller(String message) {
        if (CallerInfo.getCallingUid() != AppContextHolder.getInstance().getUid()) {
            throw new SecurityException(StringDecoder.xorDecode("") + message);
        }
    }

    /**
     * Used when no usable list file exists: it puts the owner at id 0 with flags 19 and resets the
     * serial counter. It refreshes the cached ids so the owner counts as non-partial, then saves
     * both the list and the owner's file.
     */
    private void createInitialOwner()
    {
        ParcelItem item = new ParcelItem(ROOT_USER_ID,
                context.getResources().getString(R.string.owner_name),
                null,
                19
        );
        users.put(ROOT_USER_ID, item);
        nextSerialNumber = INITIAL_ID;
        updateUserIds();
        writeUserList();
        writeUser(item);
    }

    /**
     * Creates the single instance lazily; the instance has no context or lock until initialize is
     * called.
     */
    public static synchronized UserManagerService getInstance()
    {
        if (instance == null) {
            instance = new UserManagerService();
        }
        return instance;
    }

    /** Used internally to calculate next available user id. */
    private int getNextAvailableId() {
        synchronized (usersLock) {
            // this gets called only when creating a new user
            int i = nextAvailableId;
            // Walks upward past ids in use or being stopped. With a start of 1, users {0,1,2} and
            // nothing stopping, i goes 1, 2, 3; then 3 is returned and the start moves to 4.
            while (i < Integer.MAX_VALUE && (users.indexOfKey(i) >= 0 || stoppingUserIds.contains(i))) {
                i += 1;
            }
            nextAvailableId = i + 1;
            return i;
        }
    }

    /**
     * Counts every entry in the map, partial ones included, against the limit from
     * UserSystemLimits.
     */
    private boolean isUserLimitReached() {
        int size = users.size();
        UserSystemLimits.getInstance();
        return size >= UserSystemLimits.getMaxUsers();
    }

    /**
     * Returns the default both when the attribute is absent and when its text is not a valid int,
     * so a bad value does not abort parsing.
     */
    private int readIntAttribute(XmlPullParser parser, String attr, int defaultValue) {
        String value = parser.getAttributeValue(null, attr);
        if (value == null) return defaultValue;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }
    }

    /**
     * Long counterpart of readIntAttribute, with the same fallback on missing or unparsable text.
     */
    private long readLongAttribute(XmlPullParser parser, String attr, long defaultValue) {
        String value = parser.getAttributeValue(null, attr);
        if (value == null) return defaultValue;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }
    }

    /**
     * Loads one user's file; it returns null when the file cannot be read, has no start tag, is
     * malformed or records a different id, and the caller then skips that user.
     */
    private ParcelItem readUser(int id) {
        FileInputStream fis = null;
        try {
            AtomicFile userFile = new AtomicFile(new File(dataDir, id + XML_SUFFIX));
            fis = userFile.openRead();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fis, null);
            int type;
            // Skips everything before the root element, stopping early at end of document.
            while ((type = parser.next()) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                ;
            }

            if (type != XmlPullParser.START_TAG) {
                return null;
            }

            int serialNumber = id;
            String name = null;
            String iconPath = null;
            long creationTime = 0L;
            long lastLoggedInTime = 0L;
            int flags = 0;
            boolean partial = false;

            // A root element not named user still yields a user, but with default fields and no
            // name.
            boolean isUser = parser.getName().equals(TAG_USER);
            if (isUser) {
                int storedId = readIntAttribute(parser, ATTR_ID, -1);
                // A file whose id attribute differs from the id in its file name, or lacks the
                // attribute and so reads as -1, is rejected.
                if (storedId != id) {
                    return null;
                }
                // The serial number falls back to the id when the attribute is missing.
                serialNumber = readIntAttribute(parser, ATTR_SERIAL_NUMBER, id);
                flags = readIntAttribute(parser, ATTR_FLAGS, 0);
                iconPath = parser.getAttributeValue(null, ATTR_ICON);
                creationTime = readLongAttribute(parser, ATTR_CREATED, 0);
                lastLoggedInTime = readLongAttribute(parser, ATTR_LAST_LOGGED_IN, 0);
                String valueStr = parser.getAttributeValue(null, ATTR_PARTIAL);
                // partial is true only when the attribute text equals the decoded marker string; a
                // missing or different value reads as false.
                partial = StartButtonText.decode("").equals(valueStr);

                // Advances to the first child element; only a child named name with text directly
                // inside supplies the name, otherwise the name stays null.
                while ((type = parser.next()) != XmlPullParser.START_TAG
                        && type != XmlPullParser.END_DOCUMENT) {
                }


                if (type == XmlPullParser.START_TAG) {
                    if (parser.getName().equals(ATTR_NAME)) {
                        if ((type = parser.next()) == XmlPullParser.TEXT) {
                            name = parser.getText();
                        }
                    }
                }
            }

            ParcelItem userData = new ParcelItem(id, name, iconPath, flags);
            userData.serialNumber = serialNumber;
            userData.creationTime = creationTime;
            userData.lastLoggedInTime = lastLoggedInTime;
            userData.partial = partial;
            return userData;

        } catch (IOException ioe) {
            // an unreadable user file yields no user
        } catch (XmlPullParserException pe) {
            // a malformed user file yields no user
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                }
            }
        }
        return null;
    }

    /**
     * Loads the list file into users, then refreshes the cached ids and runs the version upgrade.
     * A missing file, or one with no start tag, falls back to createInitialOwner.
     */
    private void readUserList() {
        if (!userListFile.exists()) {
            createInitialOwner();
            return;
        }
        FileInputStream fis = null;
        AtomicFile userListFile = new AtomicFile(this.userListFile);
        try {
            fis = userListFile.openRead();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fis, null);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                ;
            }

            if (type != XmlPullParser.START_TAG) {
                createInitialOwner();
                return;
            }

            // -1 marks the counter as unset. If the root has no nextSerialNumber attribute, the
            // per-user pass below leaves it at one past the highest loaded id.
            nextSerialNumber = -1;
            if (parser.getName().equals(TAG_USERS)) {
                String serialNumberValue = parser.getAttributeValue(null, ATTR_NEXT_SERIAL_NUMBER);
                if (serialNumberValue != null) nextSerialNumber = Integer.parseInt(serialNumberValue);
                String versionNumberValue = parser.getAttributeValue(null, ATTR_USER_VERSION);
                if (versionNumberValue != null) this.storedVersion = Integer.parseInt(versionNumberValue);
            }

            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    if (parser.getName().equals(TAG_USER)) {
                        int id = Integer.parseInt(parser.getAttributeValue(null, ATTR_ID));
                        ParcelItem user = readUser(id);
                        if (user != null) {
                            users.put(user.id, user);
                            // Keeps the counter above every loaded id: with a stored counter of 3
                            // and a user with id 5, it becomes 6.
                            if (nextSerialNumber < 0 || nextSerialNumber <= user.id) {
                                nextSerialNumber = user.id + 1;
                            }
                        }
                    }
                }
            }
            updateUserIds();
            upgradeUserData();
        } catch (IOException ioe) {
            // After a read or parse failure, users already loaded stay in the map and the owner is
            // put at id 0 among them.
            createInitialOwner();
        } catch (XmlPullParserException pe) {
            createInitialOwner();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete does not remove a
     * directory that still has entries.
     */
    private void deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (String child : file.list()) {
                File childFile = new File(file, child);
                deleteRecursive(childFile);
            }
        }
        file.delete();
    }

    /**
     * Removes a user in order: it notifies the package service, drops the user from the map and
     * the stopping set, deletes its file, rewrites the list, refreshes the cached ids and deletes
     * its system directory tree. Both callers here hold both locks.
     */
    final void removeUserInternal(int userHandle) {
        PackageService.getInstance().onUserRemoved(userHandle);
        users.remove(userHandle);
        stoppingUserIds.remove(userHandle);
        final AtomicFile userFile = new AtomicFile(new File(dataDir, userHandle + XML_SUFFIX));
        userFile.delete();
        writeUserList();
        // Update the cached user ids.
        updateUserIds();

        File userSystemUserDir = UserPaths.getUserSystemDir(userHandle);
        deleteRecursive(userSystemUserDir);
    }

    /**
     * Makes two passes over the map: the first counts non-partial users to size the array, the
     * second fills it in ascending key order. For example, users 0, 2 (partial) and 3 give [0, 3].
     */
    private void updateUserIds() {
        int num = 0;
        for (int i = 0; i < users.size(); i++) {
            if (!users.valueAt(i).partial) {
                num++;
            }
        }
        int[] newUsers = new int[num];
        int n = 0;
        for (int i = 0; i < users.size(); i++) {
            if (!users.valueAt(i).partial) {
                newUsers[n++] = users.keyAt(i);
            }
        }
        nonPartialUserIds = newUsers;
    }

    /**
     * Raises stored data from version 0 to 1: if the owner's name equals a decoded string, it is
     * renamed Admin and its file rewritten.
     */
    private void upgradeUserData() {
        int userVersion = this.storedVersion;
        if (userVersion < 1) {
            ParcelItem user = users.get(0);
            if (StringDecoder.xorDecode("").equals(user.name)) {
                user.name = "Admin";
                writeUser(user);
            }
            userVersion = 1;
        }

        // With USER_VERSION at 1, userVersion is at least 1 here, so the return is not reached and
        // every successful load rewrites the list file with the version.
        if (userVersion < USER_VERSION) {
            return;
        }
        this.storedVersion = userVersion;
        writeUserList();
    }

    /**
     * Writes the root element with the serial counter and version, plus one user element per map
     * entry that carries only its id, partial users included. AtomicFile leaves the previous file
     * in place until finishWrite, and any exception calls failWrite.
     */
    private void writeUserList() {
        AtomicFile userListFile = new AtomicFile(this.userListFile);
        FileOutputStream fos = null;
        try {
            fos = userListFile.startWrite();
            final BufferedOutputStream bos = new BufferedOutputStream(fos);

            final XmlSerializer serializer = new FastXmlSerializer();
            serializer.setOutput(bos, StringDecoder.xorDecode(""));
            serializer.startDocument(null, Boolean.TRUE);
            serializer.setFeature(StartButtonText.decode(""), true);

            serializer.startTag(null, TAG_USERS);
            serializer.attribute(null, ATTR_NEXT_SERIAL_NUMBER, Integer.toString(nextSerialNumber));
            serializer.attribute(null, ATTR_USER_VERSION, Integer.toString(this.storedVersion));

            for (int i = 0; i < users.size(); i++) {
                ParcelItem user = users.valueAt(i);
                serializer.startTag(null, TAG_USER);
                serializer.attribute(null, ATTR_ID, Integer.toString(user.id));
                serializer.endTag(null, TAG_USER);
            }

            serializer.endTag(null, TAG_USERS);

            serializer.endDocument();
            userListFile.finishWrite(fos);
        } catch (Exception e) {
            userListFile.failWrite(fos);
        }
    }

    /**
     * Writes one user's file, named after its id, with the same AtomicFile commit-or-fail handling
     * as writeUserList. The icon and partial attributes appear only when set, and the name goes
     * into a child element that readUser reads back.
     */
    private void writeUser(ParcelItem userData) {
        AtomicFile userFile = new AtomicFile(new File(dataDir, userData.id + XML_SUFFIX));
        FileOutputStream fos = null;
        try {
            fos = userFile.startWrite();
            final BufferedOutputStream bos = new BufferedOutputStream(fos);

            final XmlSerializer serializer = new FastXmlSerializer();
            serializer.setOutput(bos, StartButtonText.decode(""));
            serializer.startDocument(null, Boolean.TRUE);
            serializer.setFeature(StringDecoder.xorDecode(""), true);

            serializer.startTag(null, TAG_USER);
            serializer.attribute(null, ATTR_ID, Integer.toString(userData.id));
            serializer.attribute(null, ATTR_SERIAL_NUMBER, Integer.toString(userData.serialNumber));
            serializer.attribute(null, ATTR_FLAGS, Integer.toString(userData.flags));
            serializer.attribute(null, ATTR_CREATED, Long.toString(userData.creationTime));
            serializer.attribute(null, ATTR_LAST_LOGGED_IN, Long.toString(userData.lastLoggedInTime));
            if (userData.iconPath != null) {
                serializer.attribute(null, ATTR_ICON, userData.iconPath);
            }
            if (userData.partial) {
                serializer.attribute(null, ATTR_PARTIAL, StartButtonText.decode(""));
            }

            serializer.startTag(null, ATTR_NAME);
            serializer.text(userData.name);
            serializer.endTag(null, ATTR_NAME);

            serializer.endTag(null, TAG_USER);

            serializer.endDocument();
            userFile.finishWrite(fos);
        } catch (Exception ioe) {
            userFile.failWrite(fos);
        }
    }

    @Override
    protected void dump(FileDescriptor fd, PrintWriter pw, String[] args) {
    }

    /**
     * Returns false for the owner or an unknown id. Otherwise it adds the id to the stopping set,
     * marks the user partial on disk, and asks ActivityService to stop it, returning true when
     * stopUser returns 0.
     */
    @Override
    public boolean isEnabled(int userId) {
        enforceSystemCaller(StartButtonText.decode(""));
        synchronized (usersLock) {
            final ParcelItem userData = users.get(userId);
            if (userId == ROOT_USER_ID || userData == null) {
                return false;
            }
            // Because the user is marked partial before the stop, an initialize after a restart
            // partway through finishes the removal.
            stoppingUserIds.add(userId);
            userData.partial = true;
            writeUser(userData);
        }
        // The stop runs outside usersLock. userStopAborted does nothing, so an aborted stop leaves
        // the user partial and in the stopping set. userStopped leads to broadcastUserRemoved,
        // which deletes the user.
        int res = ActivityService.getInstance().stopUser(userId, new IStopUserCallback.Stub() {
            @Override
            public void userStopAborted(int userId) {
            }

            @Override
            public void userStopped(int userId) {
                broadcastUserRemoved(userId);
            }
        });
        return  res == 0;
    }


    @Override
    public ParcelItem getUserInfo(String name, int flags) {
        ParcelItem userData = null;
        enforceSystemCaller(StringDecoder.xorDecode(""));

        // The caller's identity is cleared for the package service call and the broadcast, and it
        // is restored in finally even when an exception escapes.
        long ident = Binder.clearCallingIdentity();
        try {
            synchronized (userCreationLock) {
                synchronized (usersLock) {
                    if (isUserLimitReached()) {
                        return null;
                    }

                    int userId = getNextAvailableId();
                    userData = new ParcelItem(userId, name, null, flags);

                    // A File under userRootDir named by the new id is passed to onUserCreated.
                    File userIcon = new File(userRootDir, Integer.toString(userId));
                    userData.serialNumber = nextSerialNumber++;
                    long now = System.currentTimeMillis();
                    userData.creationTime = (now > MIN_CREATION_TIME ? now : 0);
                    // The user is saved as partial first, so a failure before onUserCreated
                    // completes leaves an entry that initialize removes on the next start.
                    userData.partial = true;
                    File vuserPath = UserPaths.getUserSystemDir(userData.id);
                    vuserPath.mkdirs();
                    users.put(userId, userData);
                    writeUserList();
                    writeUser(userData);

                    PackageService.getInstance().onUserCreated(userId, userIcon);

                    // Only after setup is the flag cleared and the cached ids rebuilt, so the new
                    // user appears in listUsers and containsNonPartialUser from here on.
                    userData.partial = false;
                    writeUser(userData);
                    updateUserIds();
                }
            }
            // The broadcast goes out after both locks are released.
            final Intent addedIntent = new Intent("virtual.android.intent.action.USER_ADDED");
            addedIntent.putExtra("android.intent.extra.user_handle", userData.id);
            MapKeys.getInstance().sendBroadcast(addedIntent, IdGenerator.ALL);
        } finally {
            Binder.restoreCallingIdentity(ident);
        }
        return userData;
    }


    /**
     * List all active use profiles.
     *
     * @return A list of all active virtual users.
     */
    @Override
    public List<ParcelItem> listUsers(boolean includingDying) {
        ArrayList<ParcelItem> users;
        synchronized (usersLock) {
            users = new ArrayList<>(this.users.size());
            for (int i = 0; i < this.users.size(); i++) {
                ParcelItem ui = this.users.valueAt(i);
                // Partial users are left out; users in the stopping set are left out when
                // includingDying is true and kept when it is false.
                if (!ui.partial && (!includingDying || !stoppingUserIds.contains(ui.id))) {
                    users.add(ui);
                }
            }
        }
        // The list is new, but its elements are the ParcelItem objects held in the map.
        return users;
    }

    /**
     * Must run before other use; it takes PackageService's lock as usersLock, so this service and
     * the package service serialize on the same monitor.
     */
    public void initialize(Context context) {
        this.context = context;
        usersLock = PackageService.getInstance().lock;

        synchronized (userCreationLock) {
            synchronized (usersLock) {

                // Directories are created before readUserList because createInitialOwner writes
                // files into dataDir.
                dataDir = UserPaths.getUsersDir();
                dataDir.mkdirs();
                final File rootUserHomeDir = UserPaths.getUserHomeDir(ROOT_USER_ID);
                rootUserHomeDir.mkdirs();
                userRootDir = UserPaths.getUserRootDir();
                userListFile = new File(dataDir, USER_LIST_FILE_NAME);
                readUserList();

                // clean up partial users
                List<ParcelItem> needRemoveUserDirs = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    ParcelItem ui = users.valueAt(i);
                    if (ui.partial && i != ROOT_USER_ID) {
                        needRemoveUserDirs.add(ui);
                    }
                }

                for (final ParcelItem user : needRemoveUserDirs) {
                    removeUserInternal(user.id);
                }
            }
        }
    }

    /**
     * Scans the cached id array; it returns false while the array is still null.
     */
    public boolean containsNonPartialUser(int userId) {
        synchronized (usersLock) {
            final int[] nonPartialUserIds = this.nonPartialUserIds;
            if (nonPartialUserIds == null) {
                return false;
            }
            for (final int id : nonPartialUserIds) {
                if (id == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends USER_REMOVED as an ordered broadcast. Its final receiver runs after all others and
     * starts a thread that takes both locks and removes the user, so that work happens off the
     * thread that delivers onReceive.
     */
    void broadcastUserRemoved(int userId) {
        final long ident = Binder.clearCallingIdentity();
        try {
            Intent removedIntent = new Intent("virtual.android.intent.action.USER_REMOVED");
            removedIntent.putExtra("android.intent.extra.user_handle", userId);
            removedIntent.putExtra("extra_userid", -1);
            context.sendOrderedBroadcast(removedIntent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    new Thread() {
                        @Override
                        public void run() {
                            synchronized (userCreationLock) {
                                synchronized (usersLock) {
                                    removeUserInternal(userId);
                                }
                            }
                        }
                    }.start();
                }
            }, null, -1, null, null);
        } finally {
            Binder.restoreCallingIdentity(ident);
        }
    }

    /**
     * Returns the cached array itself, so callers share the array that updateUserIds built; later
     * updates replace it rather than change it.
     */
    public int[] getNonPartialUserIds() {
        synchronized (usersLock) {
            return nonPartialUserIds;
        }
    }

}
