package app.jalrinia;

import com.facebook.appevents.cloudbridge.a_2;

import collections.ListUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts processed events back into the Conversions API event cache, or drops them, depending on the
 * response state and the retry count.
 */
public final  class  CacheEventsTask implements Runnable {
	public final Integer state;
	public final List processedEvents;

	@Override
	public void  run() {
		Integer state= this.state;
		List processedEvents= this.processedEvents;
		Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
		// Only a retryable state that is not also an accepted one is handled. Any other state leaves the
		// cache and the counter alone.
		if (!ListUtils.contains( a_2.a,state) && ListUtils.contains( a_2.b,state)) {
			// give up on the cached events after five retries
			if ( a_2.e>= 5) {
				 a_2.c().clear();
				 // The counter is reset along with the clear, so the next batch gets a fresh set
				 // of retries.
				 a_2.e= 0;
			} else {
				 // Inserting at index 0 puts the retried events ahead of anything cached since.
				 a_2.c().addAll(0, processedEvents);
				 a_2.e++;
			}
		}
 
	}

	public CacheEventsTask(Integer state, List processedEvents) {
		super();
		this.state= state;
		this.processedEvents= processedEvents;
	}

}
