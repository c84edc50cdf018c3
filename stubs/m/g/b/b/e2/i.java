package m.g.b.b.e2;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;

import java.io.IOException;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.offline.DefaultDownloadIndex
 * (a final class), which each member hands on to; g is getDownloads.
 */
public final class i implements b0_2 {
    private final DefaultDownloadIndex index;

    public i(DatabaseProvider databaseProvider) {
        this.index = new DefaultDownloadIndex(databaseProvider);
    }

    public b g(int... states) throws IOException {
        return new b(index.getDownloads(states));
    }

    @Override
    public Download getDownload(String id) throws IOException {
        return index.getDownload(id);
    }

    @Override
    public DownloadCursor getDownloads(int... states) throws IOException {
        return g(states);
    }

    @Override
    public void putDownload(Download download) throws IOException {
        index.putDownload(download);
    }

    @Override
    public void removeDownload(String id) throws IOException {
        index.removeDownload(id);
    }

    @Override
    public void setDownloadingStatesToQueued() throws IOException {
        index.setDownloadingStatesToQueued();
    }

    @Override
    public void setStatesToRemoving() throws IOException {
        index.setStatesToRemoving();
    }

    @Override
    public void setStopReason(int stopReason) throws IOException {
        index.setStopReason(stopReason);
    }

    @Override
    public void setStopReason(String id, int stopReason) throws IOException {
        index.setStopReason(id, stopReason);
    }

    /** The index's DownloadCursor, each member handed on to it; a is getDownload. */
    public static final class b implements DownloadCursor {
        private final DownloadCursor cursor;

        public b(DownloadCursor cursor) {
            this.cursor = cursor;
        }

        public Download a() {
            return cursor.getDownload();
        }

        @Override
        public Download getDownload() {
            return cursor.getDownload();
        }

        @Override
        public int getCount() {
            return cursor.getCount();
        }

        @Override
        public int getPosition() {
            return cursor.getPosition();
        }

        @Override
        public boolean moveToPosition(int position) {
            return cursor.moveToPosition(position);
        }

        @Override
        public boolean isClosed() {
            return cursor.isClosed();
        }

        @Override
        public void close() {
            cursor.close();
        }
    }
}
