/*
 * Runs audio playback for a bound client around one ExoPlayer, created in onCreate and exposed to
 * the system through a foreground notification and a media session. A start intent stores the
 * title, author, cover URL, book and loan, and it may hand a file path to loadFile. loadFile asks
 * PlayerFactory for a media source, prepares the player with it and counts the attempts. The
 * player listener drives the shared state: playingState, a five-second tick timer, a pending
 * resume position, and delayed retries of loadFile after errors. Once the attempt limit is
 * reached, the PlaybackListener gets the last error. The seek, speed and play/pause methods act
 * only while a player exists.
 */
package com.dorbelia.library.audioBookPlayer;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.dorbelia.core.models.Book;
import com.dorbelia.core.player.PlayerFactory;
import com.dorbelia.library.R;
import com.dorbelia.library.models.LoanCheckout;
import com.dorbelia.library.models.Variable;
import com.toastfix.toastcompatwrapper.ToastHandler;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class AudioPlayerService extends Service {

	public final PlaybackListener getListener() {
		return this.listener;
	}

	public final void setListener(
		AudioPlayerService.PlaybackListener listener) {
		this.listener = listener;
	}

	/**
	 * Holds the class's simple name, set in the constructor and read by the listener callbacks.
	 */
	public final String tag;
	public AudioPlayerService.PlaybackListener listener;
	public SimpleExoPlayer player;
	public PlayerNotificationManager notificationManager;
	public MediaSessionCompat mediaSession;
	public MediaSessionConnector mediaSessionConnector;
	/**
	 * Counts the media sources built since the last loadBook reset it; loadFile stops at 4, and an
	 * error retry asks for the old key once this reaches 3.
	 */
	public int loadAttempts;
	/**
	 * Holds the last bitmap Glide delivered for coverUrl and is handed to the notification as its
	 * large icon; it stays null until a load completes.
	 */
	public Bitmap artwork;
	/**
	 * Holds the URL of the last source loadFile prepared; loadFile compares against it to decide
	 * whether a new source must be built.
	 */
	public String currentPath;
	public String coverUrl;
	public Book book;
	public LoanCheckout loan;
	public String title;
	public String author;
	/**
	 * Holds a position requested through seekTo while no duration was known; the listener seeks to
	 * it on the next pause and then clears it to 0.
	 */
	public long resumePosition;
	/**
	 * Comes from the start intent's widthPixels extra, defaulting to 0 when the extra is absent.
	 */
	public int widthPixels;
	/**
	 * Seek steps are in milliseconds: 15000 for the small step and 30000 for the large one, set in
	 * the constructor.
	 */
	public final long seekStepSmall;
	public final long seekStepLarge;
	public final int notificationId;
	public final String channelId;
	public final String sessionTag;
	/**
	 * Is non-null only between the first ready-and-playing callback and the next pause or
	 * onDestroy, so at most one tick timer runs.
	 */
	public Timer progressTimer;
	/**
	 * Becomes true at the first ready-and-playing callback and is never reset here; it gates the
	 * ticks sent on pause and after a seek.
	 */
	public boolean isPlayerReady;
	public Variable<Boolean> playingState;
	public final AudioPlayerService.LocalBinder binder;

	/**
	 * Returns 0 when there is no player, for example before onCreate or after onDestroy.
	 */
	public final long getDuration() {
		SimpleExoPlayer player = this.player;
		return player != null ? player.getDuration() : 0L;
	}

	public final long getCurrentPosition() {
		SimpleExoPlayer player = this.player;
		return player != null ? player.getCurrentPosition() : 0L;
	}

	public final Observable<Boolean> observePlayingState() {
		return this.playingState.asObservable();
	}

	public final String getTag() {
		return this.tag;
	}

	/**
	 * Clamps the target to the duration; for example, at position 50000 with duration 60000, 65000
	 * is not below 60000, so the seek goes to 60000.
	 */
	public final void skipForward() {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			long duration = player.getDuration();
			player.seekTo(player.getCurrentPosition() + this.seekStepSmall < player.getDuration() ?
				player.getCurrentPosition() + this.seekStepSmall : duration);
		}

	}

	public final void skipForwardLong() {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			long duration = player.getDuration();
			player.seekTo(player.getCurrentPosition() + this.seekStepLarge < player.getDuration() ?
				player.getCurrentPosition() + this.seekStepLarge : duration);
		}

	}

	/**
	 * Clamps at zero; for example, at position 10000 the difference of -5000 is not positive, so
	 * the seek goes to 0.
	 */
	public final void rewind() {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			long position = player.getCurrentPosition() - this.seekStepSmall > 0L ? player.getCurrentPosition() -
				this.seekStepSmall : 0L;
			player.seekTo(position);
		}

	}

	public final void rewindLong() {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			long position = player.getCurrentPosition() - this.seekStepLarge > 0L ? player.getCurrentPosition() -
				this.seekStepLarge : 0L;
			player.seekTo(position);
		}

	}

	// Bridge for callers that omit the optional argument; a null value toggles playback
	public static void setPlayPause$default(AudioPlayerService service, Boolean
		playWhenReady, int defaultMask, Object unused) {
		// Bit 1 of the mask marks the argument as omitted, and any value passed in is then
		// replaced by null.
		if ((defaultMask & 1) != 0) {
			playWhenReady = (Boolean)null;
		}

		service.setPlayPause(playWhenReady);
	}

	/**
	 * A non-null value sets playWhenReady directly, while null inverts the current value; with no
	 * player, neither case does anything.
	 */
	public final void setPlayPause(Boolean playWhenReady) {
		if (playWhenReady != null) {
			SimpleExoPlayer player = this.player;
			if (player != null) {
				player.setPlayWhenReady(playWhenReady);
			}
		} else if (this.player != null) {
			boolean isPlaying = this.player.getPlayWhenReady();
			SimpleExoPlayer currentPlayer = this.player;
			Intrinsics.checkNotNull(currentPlayer);
			currentPlayer.setPlayWhenReady(isPlaying ^ true);
		}

	}

	/**
	 * Bit 16 defaults useOldKey to false and bit 32 defaults error to null, while the other
	 * arguments are always used as given; the mask 48 used by callers in this class sets both
	 * defaults.
	 */
	public static void loadFile$default(AudioPlayerService service, String url,
		boolean playWhenReady, Book book, LoanCheckout loan, boolean useOldKey, Throwable
		error, int defaultMask, Object unused) {
		if ((defaultMask & 16) != 0) {
			useOldKey = false;
		}

		if ((defaultMask & 32) != 0) {
			error = (Throwable)null;
		}

		service.loadFile(url, playWhenReady, book, loan, useOldKey, error);
	}

	public final void loadFile(String url, boolean playWhenReady, Book book,
		LoanCheckout loan, boolean useOldKey, Throwable error) {
		try {
			// Give up after four attempts and report the last error
			if (this.loadAttempts >= 4) {
				AudioPlayerService.PlaybackListener listener = this.listener;
				if (listener != null) {
					listener.onError(error);
				}

				return;
			}

			SimpleExoPlayer player = this.player;
			if (player != null) {
				// playWhenReady is applied even when no new source is built, so a repeat call with
				// the same URL only changes the play state.
				player.setPlayWhenReady(playWhenReady);
			}

			// A source is rebuilt for a new URL, for a retry after an error, or when the old key
			// is asked for. loadAttempts grows only here, so a call with an unchanged URL, no
			// error and the old key not asked for never counts.
			if (!Intrinsics.areEqual(url, this.currentPath) || error != null || useOldKey) {
				++this.loadAttempts;
				String message = "Load file loadFileAttempts=" + this.loadAttempts + " " + url + " use old key: " + useOldKey;
				this.currentPath = url;
				PlayerFactory factory = PlayerFactory.INSTANCE;
				Uri uri = Uri.parse(url);
				Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(url)");
				// The source is built from the parsed URI together with the book, loan and key
				// choice; prepare then replaces whatever the player held before.
				MediaSource mediaSource = factory.buildMediaSource(uri, this, book, loan, useOldKey);
				SimpleExoPlayer currentPlayer = this.player;
				if (currentPlayer != null) {
					currentPlayer.prepare(mediaSource);
				}
			}
		} catch (Exception e) {
			// Any exception from parsing or building is caught here, so a failed load never
			// reaches the caller; the message is shown with a long duration and the stack trace is
			// printed.
			ToastHandler.b.a().b(this, "Cannot load media with error: " + e.getMessage(), 1);
			e.printStackTrace();
		}

	}

	/**
	 * Clearing currentPath makes the URL comparison in loadFile fail, so a source is always built,
	 * and resetting loadAttempts gives the new file the full four tries. The stored book must
	 * already be set, or checkNotNull throws; playback does not start automatically.
	 */
	public final void loadBook(String path, LoanCheckout
		loan) {
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(loan, "loan");
		this.currentPath = "";
		this.loadAttempts = 0;
		Book book = this.book;
		Intrinsics.checkNotNull(book);
		loadFile$default(this, path, false, book, loan, false, (Throwable)null,
			48, (Object)null);
	}

	/**
	 * Bit 1 takes the path from currentPath and bit 2 takes the stored loan, which must be
	 * non-null. The path is read before loadBook clears currentPath, so omitting it reloads the
	 * same file from scratch.
	 */
	public static void loadBook$default(AudioPlayerService service, String path,
		LoanCheckout loan, int defaultMask, Object unused) {
		if ((defaultMask & 1) != 0) {
			path = service.currentPath;
		}

		if ((defaultMask & 2) != 0) {
			loan = service.loan;
			Intrinsics.checkNotNull(loan);
		}

		service.loadBook(path, loan);
	}

	public final void setAuthor(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		this.author = text;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
	}

	public final void setSpeed(float speed) {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			// The speed is a multiplier, so 1.0 is normal playback and 1.5 is half again as fast.
			player.setPlaybackParameters(new PlaybackParameters(speed));
		}
	}

	// Remembers the position while the media is not loaded yet, then seeks
	public final void seekTo(long position) {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			// A duration of 1 ms or less is treated as no media loaded yet, so the position is
			// kept for the pause callback to apply again.
			if (player.getDuration() <= 1L) {
				this.resumePosition = position;
			}
		} else {
			this.resumePosition = position;
		}

		// The seek is still issued after saving, so a loaded player moves at once and the saved
		// value only acts as a fallback.
		ExoPlayer exoPlayer = this.player;
		if (exoPlayer != null) {
			exoPlayer.seekTo(position);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Every bind returns the same LocalBinder, through which in-process clients reach this
		// instance.
		return (IBinder)this.binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The player must exist before registerPlayerListener, which asserts that it is non-null.
		this.player = PlayerFactory.INSTANCE.createPlayer(this);
		this.registerPlayerListener();
		// The adapter reads title, author and coverUrl each time the notification is built, so
		// setTitle and setAuthor show up on the next notification update.
		PlayerNotificationManager.MediaDescriptionAdapter descriptionAdapter = new PlayerNotificationManager.MediaDescriptionAdapter() {
			@Override
			public String getCurrentContentText(Player player) {
				Intrinsics.checkNotNullParameter(player, "player");
				return AudioPlayerService.this.author;
			}

			@Override
			public String getCurrentContentTitle(Player player) {
				Intrinsics.checkNotNullParameter(player, "player");
				return AudioPlayerService.this.title;
			}

			@Override
			public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
				Intrinsics.checkNotNullParameter(player, "player");
				Intrinsics.checkNotNullParameter(callback, "callback");
				// Starts an asynchronous load of coverUrl whose callback stores the bitmap in
				// artwork; the method returns whatever artwork holds at the moment it is called.
				RequestBuilder<Bitmap> bitmapLoader = Glide.with(AudioPlayerService
					.this).asBitmap();
				bitmapLoader.load(AudioPlayerService.this.coverUrl);
				bitmapLoader.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
						Intrinsics.checkNotNullParameter(resource, "resource");
						AudioPlayerService.this.artwork = resource;
					}
				});
				return AudioPlayerService.this.artwork;
			}

			@Override
			public CharSequence getCurrentSubText(Player player) {
				return PlayerNotificationManager.MediaDescriptionAdapter.super.getCurrentSubText(player);
			}

			@Override
			public PendingIntent createCurrentContentIntent(Player player) {
				Intrinsics.checkNotNullParameter(player, "player");
				Intent intent = new Intent(AudioPlayerService.this,
					AudioPlayerFragment.class);
				return PendingIntent.getActivity(AudioPlayerService.this, 0, intent,
					134217728);
			}
		};
		// The notification uses notificationId 1 and the constructor's channel id, with the app
		// name as both the channel name and description.
		this.notificationManager = new PlayerNotificationManager.Builder(this, this.notificationId, this.channelId)
			.setChannelNameResourceId(R.string.app_name).setChannelDescriptionResourceId(R.string.app_name).setMediaDescriptionAdapter(descriptionAdapter)
			.setNotificationListener(new PlayerNotificationManager.NotificationListener() {
				public void onNotificationStarted(int notificationId, Notification notification) {
					Intrinsics.checkNotNullParameter(notification, "notification");
					// Starting or posting the notification calls startForeground with it, keeping
					// the service in the foreground, while either cancel callback stops the
					// service.
					AudioPlayerService.this.startForeground(notificationId, notification);
				}

				public void onNotificationCancelled(int notificationId) {
					AudioPlayerService.this.stopSelf();
				}

				@Override
				public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
					AudioPlayerService.this.stopSelf();
				}

				@Override
				public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
					AudioPlayerService.this.startForeground(notificationId, notification);
				}
			}).build();
		PlayerNotificationManager manager = this.notificationManager;
		if (manager != null) {
			manager.setPlayer(this.player);
		}

		// The session is created and activated first, because its token is given to the
		// notification manager and the connector below.
		MediaSessionCompat session = new MediaSessionCompat(this,
			this.sessionTag);
		this.mediaSession = session;
		session = this.mediaSession;
		Intrinsics.checkNotNull(session);
		session.setActive(true);
		manager = this.notificationManager;
		Intrinsics.checkNotNull(manager);
		session = this.mediaSession;
		Intrinsics.checkNotNull(session);
		manager.setMediaSessionToken(session.getSessionToken());
		session = this.mediaSession;
		Intrinsics.checkNotNull(session);
		// The connector links the session to the player; the queue navigator describes every
		// window with the same stored title and author.
		MediaSessionConnector connector = new MediaSessionConnector(session);
		this.mediaSessionConnector = connector;
		Intrinsics.checkNotNull(connector);
		session = this.mediaSession;
		Intrinsics.checkNotNull(session);
		connector.setQueueNavigator(new TimelineQueueNavigator(session) {
			@Override
			public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
				Intrinsics.checkNotNullParameter(player, "player");
				MediaDescriptionCompat.Builder descriptionBuilder = new MediaDescriptionCompat.Builder();
				descriptionBuilder.setTitle(AudioPlayerService.this.title);
				descriptionBuilder.setSubtitle(AudioPlayerService.this.author);
				MediaDescriptionCompat description = descriptionBuilder.build();
				Intrinsics.checkNotNullExpressionValue(description, "MediaDescriptionCompat.B\u2026rrentContentText).build()");
				return description;
			}
		});
		// The player is attached to the connector only after the queue navigator has been set.
		connector = this.mediaSessionConnector;
		Intrinsics.checkNotNull(connector);
		connector.setPlayer(this.player);
	}

	@Override
	public void onDestroy() {
		// The session is released and both the connector and the notification are detached before
		// the player is released; after that, the timer is cancelled and the references are
		// cleared, so later calls see a null player.
		MediaSessionCompat session = this.mediaSession;
		if (session != null) {
			session.release();
		}

		MediaSessionConnector connector = this.mediaSessionConnector;
		if (connector != null) {
			connector.setPlayer(null);
		}

		PlayerNotificationManager manager = this.notificationManager;
		if (manager != null) {
			manager.setPlayer(null);
		}

		SimpleExoPlayer player = this.player;
		if (player != null) {
			player.release();
		}

		Timer timer = this.progressTimer;
		if (timer != null) {
			timer.cancel();
		}

		this.progressTimer = null;
		this.mediaSession = null;
		this.player = null;
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// On API 26 and later, a service started with startForegroundService must call
		// startForeground promptly, so a notification with an empty title and text is shown before
		// the player's own notification exists.
		int sdkVersion = Build.VERSION.SDK_INT;
		String filePath = "";
		if (sdkVersion >= 26) {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.channelId);
			builder.setContentTitle("");
			builder.setContentText("");
			this.startForeground(this.notificationId, builder.build());
		}

		// A null intent leaves every stored field as it was; a missing string extra becomes "".
		if (intent != null) {
			String value = intent.getStringExtra("title");
			if (value == null) {
				value = "";
			}

			this.title = value;
			value = intent.getStringExtra("author");
			if (value == null) {
				value = "";
			}

			this.author = value;
			value = intent.getStringExtra("coverUrl");
			if (value == null) {
				value = "";
			}

			this.coverUrl = value;
			// book and loan become null when their extras are missing.
			this.book =
				(Book)intent.getParcelableExtra("book");
			this.loan =
				(LoanCheckout)intent.getParcelableExtra("loan");
			value = intent.getStringExtra("filePath");
			if (value != null) {
				filePath = value;
			}

			this.widthPixels = intent.getIntExtra("widthPixels", 0);
		}

		// The file is loaded only when a path was given, a loan is present and nothing is playing,
		// so a repeated start during playback does not interrupt it; the book must then be
		// non-null.
		if (filePath.length() > 0 && this.loan != null && !this.playingState.getValue().booleanValue()) {
			Book book =
				this.book;
			Intrinsics.checkNotNull(book);
			LoanCheckout loan =
				this.loan;
			Intrinsics.checkNotNull(loan);
			loadFile$default(this, filePath, false, book, loan, false, (Throwable)null, 48, (Object)null);
		}

		// Screens up to 1440 pixels wide use the short seek step
		PlayerNotificationManager manager = this.notificationManager;
		if (manager != null) {
			long step;
			if (this.widthPixels <= 1440) {
				step = this.seekStepSmall;
			} else {
				step = this.seekStepLarge;
			}

			if (this.widthPixels <= 1440) {
				step = this.seekStepSmall;
			} else {
				step = this.seekStepLarge;
			}

		}

		return 1;
	}

	/**
	 * Must run after player is created; the listener callbacks read and write this service's
	 * fields.
	 */
	public final void registerPlayerListener() {
		SimpleExoPlayer player = this.player;
		Intrinsics.checkNotNull(player);
		player.addListener(new Player.Listener() {
			@Override
			public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
				AudioPlayerService.this.getTag();
				String message = "onPlayerStateChanged " + playWhenReady + " " + playbackState;
				// Playing together with state 3 marks the player ready and sets playingState to
				// true. The tick timer is created only if none exists, so repeated ready callbacks
				// do not stack timers.
				if (playWhenReady && playbackState == 3) {
					AudioPlayerService.this.isPlayerReady = true;
					AudioPlayerService.this.playingState.setValue(Boolean.TRUE);
					if (AudioPlayerService.this.progressTimer == null) {
						Timer timer = new Timer();
						// Notifies the listener every five seconds while playing
						timer.schedule(new TimerTask() {
							@Override
							public void run() {
								AudioPlayerService.PlaybackListener listener = AudioPlayerService.this.getListener();
								if (listener != null) {
									listener.onPlaybackTick();
								}
							}
						}, 5000L, 5000L);
						AudioPlayerService.this.progressTimer = timer;
					}
				} else if (!playWhenReady) {
					AudioPlayerService.this.playingState.setValue(Boolean.FALSE);
					if (AudioPlayerService.this.resumePosition > 0L) {
						AudioPlayerService.this.seekTo(AudioPlayerService.this.resumePosition);
						AudioPlayerService.this.resumePosition = 0L;
					}

					Timer timer = AudioPlayerService.this.progressTimer;
					if (timer != null) {
						timer.cancel();
					}

					AudioPlayerService.this.progressTimer = null;
					if (AudioPlayerService.this.isPlayerReady) {
						AudioPlayerService.PlaybackListener listener = AudioPlayerService.this.getListener();
						if (listener != null) {
							listener.onPlaybackTick();
						}
					}
				}
			}

			@Override
			public void onLoadingChanged(boolean isLoading) {
				AudioPlayerService.this.getTag();
				String message = "onLoadingChanged " + isLoading;
			}

			@Override
			public void onPlayerError(PlaybackException error) {
				Intrinsics.checkNotNullParameter(error, "error");
				AudioPlayerService.this.getTag();
				String errorMessage = error.getMessage();
				SimpleExoPlayer currentPlayer = AudioPlayerService.this.player;
				String message = "onPlayerError " + (errorMessage == null ? "no message" : errorMessage)
					+ " duration: " + (currentPlayer != null ? Long.valueOf(currentPlayer.getDuration()) : null);
				// Retry loading shortly after a failure if nothing could be loaded
				new Handler().postDelayed(new Runnable() {
					@Override
					public final void run() {
						SimpleExoPlayer retryPlayer = AudioPlayerService.this.player;
						if (retryPlayer != null && retryPlayer.getDuration() <= 1L && AudioPlayerService.this.loan != null) {
							// For example, after a first load brings attempts to 1, the retries at
							// 1 and 2 use the new key, the retry at 3 uses the old key and brings
							// attempts to 4, and the next call reports the error.
							boolean useOldKey = AudioPlayerService.this.loadAttempts >= 3;
							String url = AudioPlayerService.this.currentPath;
							Book book = AudioPlayerService.this.book;
							Intrinsics.checkNotNull(book);
							LoanCheckout loan = AudioPlayerService.this.loan;
							Intrinsics.checkNotNull(loan);
							// Passing the error makes loadFile rebuild the source even though the
							// URL matches currentPath.
							AudioPlayerService.this.loadFile(url, false, book, loan, useOldKey, error);
						}
					}
				}, 500L);
			}

			public void onSeekProcessed() {
				AudioPlayerService.this.getTag();
				// After a seek, listeners get an immediate tick once the player has been ready at
				// least once.
				if (AudioPlayerService.this.isPlayerReady) {
					AudioPlayerService.PlaybackListener listener = AudioPlayerService.this.getListener();
					if (listener != null) {
						listener.onPlaybackTick();
					}
				}
			}

			@Override
			public void onTimelineChanged(Timeline timeline, int reason) {
				Player.Listener.super.onTimelineChanged(timeline, reason);
			}

			@Override
			public void onPlaybackStateChanged(int state) {
				Player.Listener.super.onPlaybackStateChanged(state);
			}

			@Override
			public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
				Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
			}

			public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
			}

			@Override
			public void onShuffleModeEnabledChanged(boolean enabled) {}

			@Override
			public void onIsLoadingChanged(boolean enabled) {
				Player.Listener.super.onIsLoadingChanged(enabled);
			}

			@Override
			public void onIsPlayingChanged(boolean enabled) {
				Player.Listener.super.onIsPlayingChanged(enabled);
			}

			@Override
			public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
			}

			@Override
			public void onPositionDiscontinuity(int reason) {
				Player.Listener.super.onPositionDiscontinuity(reason);
			}

			@Override
			public void onPlaybackSuppressionReasonChanged(int reason) {}

			public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
			}

			@Override
			public void onRepeatModeChanged(int mode) {}

			@Override
			public void onSkipSilenceEnabledChanged(boolean enabled) {
				Player.Listener.super.onSkipSilenceEnabledChanged(enabled);
			}

			@Override
			public void onMediaItemTransition(MediaItem mediaItem, int reason) {
				Player.Listener.super.onMediaItemTransition(mediaItem, reason);
			}
		});
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Unbinding stops playback; returning false means the system will not call onRebind for
		// later binds.
		ExoPlayer player = this.player;
		if (player != null) {
			player.stop();
		}

		return false;
	}

	/**
	 * Sets the fixed constants: 15 and 30 second seek steps, notification id 1, the channel and
	 * session tags, empty text fields, and playingState starting at false.
	 */
	public AudioPlayerService() {
		Class<?> serviceClass = AudioPlayerService.class;
		String simpleName = serviceClass.getSimpleName();
		Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
		this.tag = simpleName;
		this.currentPath = "";
		this.seekStepSmall = 15000L;
		this.seekStepLarge = 30000L;
		this.notificationId = 1;
		this.channelId = "playback_channel_1";
		this.sessionTag = "dorbelia_audiobook_player";
		this.title = "";
		this.author = "";
		this.coverUrl = "";
		Boolean initialState = false;
		this.playingState = Variable.createDefault(initialState);
		this.binder = new AudioPlayerService.LocalBinder();
	}

	/**
	 * Gives clients in the same process direct access to this service instance through getService.
	 */
	public final class LocalBinder extends Binder {
		public final AudioPlayerService getService() {
			return AudioPlayerService.this;
		}

		public LocalBinder() {
		}
	}

	/**
	 * onPlaybackTick comes from the Timer's own background thread every five seconds, and also
	 * from player callbacks on pause and after a seek. onError comes only when loadFile gives up,
	 * and its error may be null.
	 */
	public interface PlaybackListener {
		void onPlaybackTick();

		void onError(Throwable error);
	}
}
