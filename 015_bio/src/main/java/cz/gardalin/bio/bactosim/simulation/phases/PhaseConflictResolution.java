/*
 * Sorts one step's events into queues by destination site and has a fixed pool of workers resolve
 * the queues in parallel. Reproductions with pushing skip the queues and go first into the result.
 * The caller's vector is then emptied and refilled with the result, so whoever holds it sees the
 * resolved events.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.SimulationPhase;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;
import cz.gardalin.bio.bactosim.events.EventReproduceWithPushing;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Groups the events by their destination site and lets the workers resolve each site's queue. The
 * event vector is replaced in place by the resolved events.
 */
public class PhaseConflictResolution implements SimulationPhase {

	/**
	 * A new pool of this size is made and shut down in every start.
	 */
	private final int threadCount = 8;
	private Vector<BioEvent> events;
	private boolean isRunning;
	private long startTime;

	@Override
	public void reset() {
		events = null;
	}

	public void setData(Vector<BioEvent> events) {
		this.events = events;
	}

	@Override
	public void start() {
		this.startTime = System.currentTimeMillis();
		isRunning = true;
		// Events aimed at the same site share a queue and keep their input order in it.
		ConcurrentHashMap<Integer, Vector<SiteEvent>> queues = new ConcurrentHashMap<Integer, Vector<SiteEvent>>();
		// Workers append to this vector concurrently, so their output order after the pushing
		// events depends on thread timing.
		Vector<BioEvent> resolved = new Vector<BioEvent>(events.size());
		for (BioEvent event : events) {
			// Pushing reproductions compete in PhasePushing, which takes them in random order.
			if (event instanceof EventReproduceWithPushing) {
				resolved.add(event);
				continue;
			}
			SiteEvent siteEvent = (SiteEvent) event;
			Vector<SiteEvent> queue = queues.get(siteEvent.getDestinationSiteId());
			if (queue == null) {
				queue = new Vector<SiteEvent>();
				queues.put(siteEvent.getDestinationSiteId(), queue);
			}
			queue.add(siteEvent);
		}

		// A snapshot of the site keys, given whole to every worker together with its index and the
		// worker count.
		Integer[] keys = queues.keySet().toArray(new Integer[0]);
		ExecutorService es = Executors.newFixedThreadPool(threadCount);
		Vector<Future<Void>> results = new Vector<Future<Void>>();
		for (int i = 0; i < threadCount; i++) {
			PhaseConflictResolutionWorker worker = new PhaseConflictResolutionWorker();
			worker.setSource(keys, queues);
			worker.setDestination(resolved);
			worker.setWorkPackageFilter(threadCount, i);
			results.add(es.submit(worker));
		}
		// Waiting on every future makes sure all queues are resolved before the vector is
		// replaced.
		for (Future<Void> result : results) {
			try {
				result.get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		es.shutdown();

		// Cleared and refilled rather than reassigned, so the vector the caller passed in carries
		// the result.
		events.clear();
		events.addAll(resolved);
		isRunning = false;
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	public float getDuration() {
		return System.currentTimeMillis() - startTime;
	}
}
