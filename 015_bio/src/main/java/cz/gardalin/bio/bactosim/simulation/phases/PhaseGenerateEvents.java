/*
 * Gathers the events the petri dish proposes for every site by splitting the site ids into 32
 * contiguous blocks and running one reused worker per block on a fresh thread pool. start blocks
 * until every future has been read and appends the results in block order, so events follow
 * ascending site ids. reset must run between rounds, because start only appends to the vector that
 * getResult returns.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.SimulationPhase;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.simulation.PetriDish;

import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Generate events for all layers
 */
public class PhaseGenerateEvents implements SimulationPhase {

	private PetriDish dish;

	private Vector<BioEvent> events;

	private boolean isRunning;

	private final int threadCount = 32;
	private Vector<PhaseGenerateEventsWorker> workers = new Vector<PhaseGenerateEventsWorker>();
	private Vector<Future<Vector<BioEvent>>> results = new Vector<Future<Vector<BioEvent>>>();
	private long startTime;
	public PhaseGenerateEvents(PetriDish dish) {
		this.dish = dish;
		events = new Vector<BioEvent>(dish.getSiteCount());
		isRunning = false;
		for (int i = 0; i < threadCount; i++) {
			this.workers.add(new PhaseGenerateEventsWorker());
		}
	}

	@Override
	public void reset() {
		events.clear();
	}

	@Override
	public void start() {
		this.startTime = System.currentTimeMillis();
		isRunning = true;
		ExecutorService es = Executors.newFixedThreadPool(threadCount);
		// Example: 100 sites give 3 per block, so blocks 0 to 30 cover sites 0 to 92 and the last
		// block takes 93 to 99; with fewer than 32 sites, every block but the last gets the empty
		// range 0 to -1.
		int workQueLength = (int) Math.floor(dish.getSiteCount()/threadCount);
		results.clear();
		for (int i = 0; i < threadCount; i++) {
			// define workload for thread; the last thread also takes the remaining sites
			PhaseGenerateEventsWorker worker = workers.get(i);
			int endId = (i == threadCount - 1) ? dish.getSiteCount() - 1 : (i + 1) * workQueLength - 1;
			worker.setData(dish, i * workQueLength, endId);
			results.add(es.submit(worker));
		}

		// gather results
		for (int i = 0; i < threadCount; i++) {
			try {
				// A failed or interrupted worker only prints its stack trace and adds no events.
				events.addAll(results.get(i).get());
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		es.shutdown();
		isRunning = false;
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	public Vector<BioEvent> getResult() {
		return events;
	}
	@Override
	public float getDuration() {
		return System.currentTimeMillis() - startTime;
	}


}
