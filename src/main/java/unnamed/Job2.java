/*
 * Job contract: take candidates through offer, check isReady, produce a JobResult with apply, or
 * cancel.
 */
package unnamed;

public interface Job2 {
    boolean offer(Candidate paramCandidate);

    boolean isReady();

    JobResult apply();

    void cancel();
}
