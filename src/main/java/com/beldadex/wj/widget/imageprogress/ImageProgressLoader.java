/*
 * Reports how far Glide's image downloads have got. Callers register a listener per url, which
 * lives in a shared concurrent map. The first registration swaps Glide's GlideUrl loader, for the
 * whole app, for one whose fetcher downloads through OkHttp. The fetcher wraps the response in a
 * stream that counts bytes and posts each new percentage to the main thread. There it is handed to
 * whatever listener is under that url at that moment.
 */
package com.beldadex.wj.widget.imageprogress;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.beldadex.wj.HaLuoApplication;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reports the download progress of Glide loads: a listener is registered under an image url
 * (load / addListener) before Glide loads that url, and removed (remove / removeListener) when
 * the load ends. On the first registration Glide's http loader is replaced, for the whole app, by
 * one that downloads through OkHttp and counts the bytes read against the content length,
 * telling the url's listener each new percentage on the main thread.
 */
public class ImageProgressLoader {

	/**
	 * One listener per url; registering a second listener for the same url replaces the first.
	 * Concurrent, because it is written by callers and read from posted runnables.
	 */
	private static final Map<String, ImageProgressListener> LISTENERS = new ConcurrentHashMap<String, ImageProgressListener>();
	/**
	 * Progress is always delivered through this main-thread handler, whichever thread is reading.
	 */
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	/**
	 * Read and set only inside the synchronized registerWithGlide, so the loader is replaced once.
	 */
	private static boolean registered;

	/**
	 * Same as addListener.
	 */
	public static void load(String url, ImageProgressListener listener) {
		addListener(url, listener);
	}

	public static void addListener(String url, ImageProgressListener listener) {
		// Runs before the put, so the loader is in place before the caller starts the Glide load.
		registerWithGlide();
		LISTENERS.put(url, listener);
	}

	public static void remove(String url) {
		removeListener(url);
	}

	public static void removeListener(String url) {
		// After this, pending reports for the url find no listener and are dropped.
		LISTENERS.remove(url);
	}

	private static synchronized void registerWithGlide() {
		if (!registered) {
			// replace drops every other GlideUrl-to-InputStream loader, so all of Glide's http
			// loads go through ProgressLoaderFactory.
			Glide.get(HaLuoApplication.getInstance()).getRegistry()
					.replace(GlideUrl.class, InputStream.class, new ProgressLoaderFactory());
			registered = true;
		}
	}

	private static void report(final String url, final int progress) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				// The listener is looked up when the runnable runs, not when the progress was
				// counted, so one removed in between gets nothing.
				ImageProgressListener listener = LISTENERS.get(url);
				if (listener != null) {
					listener.onProgress(progress);
				}
			}
		});
	}

	private static class ProgressLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
		/**
		 * One client, shared by every fetcher this factory creates.
		 */
		private final OkHttpClient client = new OkHttpClient();

		@Override
		public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
			return new ModelLoader<GlideUrl, InputStream>() {
				@Override
				public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
					// The GlideUrl is the cache key; a new fetcher is made per load.
					return new LoadData<InputStream>(url, new ProgressFetcher(client, url));
				}

				@Override
				public boolean handles(GlideUrl url) {
					// Claims every GlideUrl.
					return true;
				}
			};
		}

		@Override
		public void teardown() {
		}
	}

	private static class ProgressFetcher implements DataFetcher<InputStream> {
		private final OkHttpClient client;
		private final GlideUrl url;
		private volatile Call call;
		private ResponseBody body;

		ProgressFetcher(OkHttpClient client, GlideUrl url) {
			this.client = client;
			this.url = url;
		}

		@Override
		public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
			// The request carries the url and all the GlideUrl's headers.
			Request.Builder request = new Request.Builder().url(url.toStringUrl());
			for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
				request.addHeader(header.getKey(), header.getValue());
			}
			// Kept in a volatile field so cancel, called from another thread, sees it.
			call = client.newCall(request.build());
			try {
				// A synchronous call on the thread Glide runs loadData on; cancel makes it throw
				// IOException, which the catch reports as a failed load.
				Response response = call.execute();
				body = response.body();
				// A non-2xx response fails with its message and code; the body stays in the field,
				// so cleanup still closes it.
				if (!response.isSuccessful() || body == null) {
					callback.onLoadFailed(new HttpException(response.message(), response.code()));
					return;
				}
				// contentLength is -1 when the server sends none; then no progress is reported.
				callback.onDataReady(new ProgressInputStream(body.byteStream(), body.contentLength(), url.toStringUrl()));
			} catch (IOException e) {
				callback.onLoadFailed(e);
			}
		}

		@Override
		public void cleanup() {
			// Closes the body, which also ends the stream handed to Glide.
			if (body != null) {
				body.close();
			}
		}

		@Override
		public void cancel() {
			// Copied to a local so the null check and the cancel see the same call.
			Call current = call;
			if (current != null) {
				current.cancel();
			}
		}

		@Override
		public Class<InputStream> getDataClass() {
			return InputStream.class;
		}

		@Override
		public DataSource getDataSource() {
			return DataSource.REMOTE;
		}
	}

	/** Counts the bytes read and reports each new whole percentage of the total. */
	private static class ProgressInputStream extends FilterInputStream {
		private final long total;
		private final String url;
		private long read;
		private int lastProgress = -1;

		ProgressInputStream(InputStream in, long total, String url) {
			super(in);
			this.total = total;
			this.url = url;
		}

		@Override
		public int read() throws IOException {
			int b = super.read();
			// -1 is end of stream and adds nothing.
			if (b != -1) {
				count(1);
			}
			return b;
		}

		@Override
		public int read(byte[] buffer, int offset, int length) throws IOException {
			// FilterInputStream's read(byte[]) calls this method, so bulk reads are counted here
			// once.
			int n = super.read(buffer, offset, length);
			if (n > 0) {
				count(n);
			}
			return n;
		}

		private void count(long n) {
			read += n;
			// An unknown or zero length skips reporting, which also avoids dividing by zero.
			if (total > 0) {
				// Truncates: with total 2000 and 1500 read, progress is 75; a report is sent only
				// when this number changes, so at most 101 reports per download.
				int progress = (int) (read * 100 / total);
				if (progress != lastProgress) {
					lastProgress = progress;
					report(url, progress);
				}
			}
		}
	}
}
