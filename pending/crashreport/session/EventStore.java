/*
 * Stores crash-session events as UTF-8 JSON files through a FileStore and lists the stored event
 * files for later use. persistEvent serializes an event and writes it under the session with a
 * name built from a shared counter. It then trims that session's directory down to the event limit
 * read from the settings. listEventFiles gathers files from the open, closed and native-session
 * directories of the same FileStore, and readFile, writeFile and deleteFiles are static helpers
 * that use the same UTF-8 charset.
 */
package crashreport.session;

import android.util.Log;

import report.SessionEvent;

import transform.SerializerHolder;

import settings.SessionSettings;
import settings.SettingsProvider;

import filters.FileFilter;

import comparators.SessionFileComparator;

import ordering.FileComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventStore {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Shared by every persistEvent call on this instance; getAndIncrement gives each call a
     * distinct number starting at 0, even across threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final SettingsProvider settingsProvider;

    public static final int MAX_FILES = 15;

    public static final SerializerHolder eventSerializer = new SerializerHolder();


    public static final FileComparator FILE_COMPARATOR = new FileComparator(1);

    public static final FileFilter fileFilter = new FileFilter(3);


    /**
     * The settings object is stored as a SettingsProvider and cast back to SessionSettings in
     * persistEvent to read the event limit.
     */
    public EventStore(FileStore fileStore, SessionSettings settingsProvider) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
    }


    public final ArrayList<File> listEventFiles() {
        ArrayList<File> all = new ArrayList<>();

        all.addAll(FileStore.toFileList(fileStore.openEventsDir.listFiles()));
        all.addAll(FileStore.toFileList(fileStore.closedEventsDir.listFiles()));


        // Open and closed files are merged before sorting, so they interleave in FILE_COMPARATOR
        // order instead of being grouped by directory.
        Collections.sort(all, FILE_COMPARATOR);

        // Native session files are sorted on their own and appended after the others.
        List<File> priorityEventFiles = FileStore.toFileList(fileStore.nativeSessionsDir.listFiles());
        Collections.sort(priorityEventFiles, FILE_COMPARATOR);

        all.addAll(priorityEventFiles);
        return all;
    }


    public static void deleteFiles(List<File> files) {
        for (File f : files) {
            // The result of delete is not checked; each file is tried once and the loop goes on to
            // the next.
            f.delete();
        }
    }


    /**
     * Read in a File to a String strictly using utf-8 encoding.
     *
     * @param file File to read.
     * @return String data read in as utf-8.
     */
    public static String readFile(File file) throws IOException {
        final byte[] bytes = new byte[8192];
        int n;
        final ByteArrayOutputStream contents = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            // Reads up to 8192 bytes per pass and stops at end of stream, when read returns -1.
            // Bytes are decoded only after the whole file is buffered, so a multi-byte character
            // split across two chunks still decodes correctly.
            while ((n = fis.read(bytes)) > 0) {
                contents.write(bytes, 0, n);
            }
        }
        return new String(contents.toByteArray(), utf8Charset);
    }


    public static void writeFile(File file, String data) throws IOException {
        // FileOutputStream truncates an existing file, and closing the writer flushes the encoded
        // text.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            writer.write(data);
        }
    }



    public final void persistEvent(SessionEvent event, String sessionId, boolean isHighPriority) {
        // Read on each call, so a settings change applies to the next persisted event.
        final int maxEventsToKeep = ((SessionSettings) settingsProvider).settings.get().sessionData.maxEvents;


        // Step 1: Serialize the event
        final StringWriter stringWriter = new StringWriter();
        try {
            SerializerHolder.encoder.toJson(event, stringWriter);
        } catch (IOException e) {
            // Do nothing
        }

        final String eventJson = stringWriter.toString();

        // Step 2: Write the serialized event to file
        int eventNumber = eventCounter.getAndIncrement();

        // For counter 42 the name is event0000000042, or event0000000042_ when high priority.
        // Locale.US keeps the digits ASCII, and the ten-digit padding keeps names the same length
        // up to 9999999999.
        final String eventFileName = "event" + String.format(Locale.US, "%010d", eventNumber) + (isHighPriority ? "_" : "");


        try {
            // A write failure is only logged, and the method still goes on to trim the directory.
            writeFile(fileStore.eventFile(sessionId, eventFileName), eventJson);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }


        // Step 3: Make sure we don't have too many events per session
        FileFilter eventFilesFilter = new FileFilter(2);
        final File eventsDirectory = new File(fileStore.sessionsDir, sessionId);
        // Creates the session directory if it is absent, so the listing below has a directory to
        // read.
        eventsDirectory.mkdirs();
        final List<File> eventFiles = FileStore.toFileList(eventsDirectory.listFiles(eventFilesFilter));

        Collections.sort(eventFiles, new SessionFileComparator(1));


        // Files are deleted in sort order until the count reaches the limit. With 12 files and a
        // limit of 10, the first two are removed and the loop stops; with a limit of 0, every file
        // is removed.
        int numRetained = eventFiles.size();
        for (File eventFile : eventFiles) {
            if (numRetained <= maxEventsToKeep) {
                break;
            }

            FileStore.deleteFile(eventFile);
            --numRetained;
        }
    }

}
