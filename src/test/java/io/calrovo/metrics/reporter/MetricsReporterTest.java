/*
 * Integration tests that start a Micronaut context against the reporter_test schema and point the
 * StatsD client at a UDP socket on a free loopback port. Each test seeds rows with raw SQL, then
 * checks either the repository counts directly or the metric lines the emitters send. Every test
 * gets a fresh context, a fresh socket and emptied tables. receive turns datagrams into per-name
 * value lists. The end-to-end test also checks that stopping the application leaves no extra
 * non-daemon thread.
 */
package io.calrovo.metrics.reporter;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.EmbeddedApplication;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.jooq.DSLContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs against the PostgreSQL database of application.yml, in a schema of its own, and receives
 * the metrics on a UDP socket of its own.
 */
class MetricsReporterTest {

  private static final Set<String> METRICS = Set.of("num_pending_jobs", "num_running_jobs",
      "num_orphan_running_jobs", "num_active_connections_per_workspace", "num_abnormal_scheduled_syncs");

  private DatagramSocket agent;
  private ApplicationContext context;
  private DSLContext db;

  @BeforeEach
  void start() throws Exception {
    // Port 0 lets the system choose a free port; passing it as metrics.statsd.port sends the
    // client's packets here instead of to 8125.
    agent = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    context = ApplicationContext.run(Map.of(
        "datasources.default.url", "jdbc:postgresql://localhost:5432/metrics?currentSchema=reporter_test",
        "metrics.statsd.port", agent.getLocalPort()));
    db = context.getBean(DSLContext.class);
    // The schema named by currentSchema is created first. TRUNCATE then clears rows an earlier
    // test left behind, because the schema and its tables outlive each context.
    db.execute("CREATE SCHEMA IF NOT EXISTS reporter_test");
    db.execute(Files.readString(Path.of("src/main/resources/db/schema.sql")));
    db.execute("TRUNCATE jobs, connection, workspace");
  }

  @AfterEach
  void stop() {
    // Closing the context destroys the MetricClient bean, whose @PreDestroy closes the StatsD
    // client.
    context.close();
    agent.close();
  }

  @Test
  void reportsEveryMetricAtStartAndEvery15SecondsUntilShutdown() throws Exception {
    // Expected values: pending 1 (onTime's job). Running 2 (late and off). Orphan 1 (off's job,
    // since off is inactive). One value of 2 for the non-tombstoned workspace. Abnormal 1, because
    // late's newest job is 2 hours old against 60 minutes, while onTime's is only 10 minutes old.
    UUID team = workspace(false);
    UUID late = connection(team, "active", 60, "1 day");
    UUID onTime = connection(team, "active", 60, "1 day");
    UUID off = connection(team, "inactive", null, "1 day");
    connection(workspace(true), "active", null, "1 day");
    job(late, "running", "2 hours");
    job(onTime, "pending", "10 minutes");
    job(off, "running", "10 minutes");
    // Taken before start, so any non-daemon thread the application adds, such as the executor's
    // default thread, can be spotted after stop.
    Set<Thread> threadsBefore = nonDaemonThreads();

    EmbeddedApplication<?> application = context.getBean(EmbeddedApplication.class);
    application.start();
    for (int round = 0; round < 2; round++) {
      // The first round waits up to 5 seconds for the immediate run; the second waits up to 20
      // seconds to catch the run 15 seconds later. Values keep the StatsD type suffix: g for
      // gauge, d for distribution.
      Map<String, List<String>> values = receive(METRICS, round == 0 ? 5_000 : 20_000);
      assertAll(
          () -> assertEquals(List.of("1|g"), values.get("num_pending_jobs")),
          () -> assertEquals(List.of("2|g"), values.get("num_running_jobs")),
          () -> assertEquals(List.of("1|g"), values.get("num_orphan_running_jobs")),
          () -> assertEquals(List.of("2|d"), values.get("num_active_connections_per_workspace")),
          () -> assertEquals(List.of("1|g"), values.get("num_abnormal_scheduled_syncs")));
    }
    application.stop();

    assertFalse(application.isRunning());
    long deadline = System.currentTimeMillis() + 5_000;
    // Polls every 50 ms for up to 5 seconds, because the executor's thread may still be ending
    // after stop returns.
    while (!threadsBefore.containsAll(nonDaemonThreads()) && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    assertEquals(threadsBefore, nonDaemonThreads(), "a thread that would keep the process up");
  }

  @Test
  void orphanCountsOnlyRunningJobsOfConnectionsThatAreNotActive() {
    UUID team = workspace(false);
    job(connection(team, "active", null, "1 day"), "running", "1 hour");
    job(connection(team, "inactive", null, "1 day"), "running", "1 hour");
    job(connection(team, "deprecated", null, "1 day"), "running", "1 hour");
    job(connection(team, "inactive", null, "1 day"), "succeeded", "1 hour");

    // Only the running jobs on the inactive and deprecated connections count. The active
    // connection's running job and the succeeded job do not.
    assertEquals(2, repository().numberOfOrphanRunningJobs());
  }

  @Test
  void abnormalCountsActiveScheduledConnectionsThatMissedTheirSchedule() {
    UUID team = workspace(false);
    // Expected 2: this connection's only job and the jobless connection created 2 hours ago are
    // both past 60 minutes. rerun's newest job is 30 minutes old and the fresh connection is 30
    // minutes old, so neither counts. The unscheduled and inactive connections are filtered out.
    job(connection(team, "active", 60, "1 day"), "succeeded", "2 hours");
    connection(team, "active", 60, "2 hours");
    UUID rerun = connection(team, "active", 60, "1 day");
    job(rerun, "succeeded", "3 hours");
    job(rerun, "running", "30 minutes");
    connection(team, "active", 60, "30 minutes");
    job(connection(team, "active", null, "1 day"), "succeeded", "2 hours");
    job(connection(team, "inactive", 60, "1 day"), "succeeded", "2 hours");

    assertEquals(2, repository().numberOfAbnormalScheduledSyncs());
  }

  @Test
  void activeConnectionsPerWorkspaceLeavesOutTombstonedAndIdleWorkspaces() {
    UUID big = workspace(false);
    connection(big, "active", null, "1 day");
    connection(big, "active", 60, "1 day");
    connection(big, "inactive", null, "1 day");
    connection(workspace(false), "active", null, "1 day");
    connection(workspace(false), "deprecated", null, "1 day");
    connection(workspace(true), "active", null, "1 day");

    // Sorted because row order is not fixed. big has 2 active connections and the next workspace
    // has 1; the deprecated-only and tombstoned workspaces give no row.
    List<Integer> counts = new ArrayList<>(repository().numberOfActiveConnectionsPerWorkspace());
    counts.sort(null);
    assertEquals(List.of(1, 2), counts);
  }

  @Test
  void failingQueryIsLoggedAndTheNextRunReports() throws Exception {
    job(connection(workspace(false), "active", null, "1 day"), "pending", "1 hour");
    Emitter emitter = context.getBean(NumPendingJobs.class);

    // With the table renamed, the first emit's query throws inside report; emit logs the error and
    // returns. The second emit, after the rename back, sends 1|g.
    db.execute("ALTER TABLE jobs RENAME TO jobs_away");
    emitter.emit();
    db.execute("ALTER TABLE jobs_away RENAME TO jobs");
    emitter.emit();

    assertEquals(List.of("1|g"), receive(Set.of("num_pending_jobs"), 5_000).get("num_pending_jobs"));
  }

  private MetricRepository repository() {
    return context.getBean(MetricRepository.class);
  }

  private UUID workspace(boolean tombstone) {
    UUID id = UUID.randomUUID();
    db.execute("INSERT INTO workspace (id, name, tombstone) VALUES (?, ?, ?)", id, "workspace " + id, tombstone);
    return id;
  }

  private UUID connection(UUID workspace, String status, Integer scheduleMinutes, String age) {
    UUID id = UUID.randomUUID();
    // Ages such as '2 hours' are cast to a PostgreSQL interval and subtracted from the database's
    // now(), so they line up with currentTimestamp in the queries; a null scheduleMinutes binds
    // SQL NULL.
    db.execute("INSERT INTO connection (id, workspace_id, status, schedule_minutes, created_at) "
        + "VALUES (?, ?, ?, ?, now() - ?::interval)", id, workspace, status, scheduleMinutes, age);
    return id;
  }

  private void job(UUID connection, String status, String age) {
    db.execute("INSERT INTO jobs (connection_id, status, created_at) VALUES (?, ?, now() - ?::interval)",
        connection, status, age);
  }

  /**
   * Receives metric lines until one packet-flush holds each wanted metric, and returns their values by name.
   */
  private Map<String, List<String>> receive(Set<String> wanted, int timeoutMillis) throws Exception {
    Map<String, List<String>> values = new HashMap<>();
    long deadline = System.currentTimeMillis() + timeoutMillis;
    // 65535 bytes is at least any UDP payload size, so a datagram is not cut short.
    byte[] buffer = new byte[65535];
    while (!values.keySet().containsAll(wanted)) {
      // The timeout is the time left before the deadline, clamped to at least 1 ms, because a
      // timeout of 0 would make receive block forever.
      agent.setSoTimeout((int) Math.max(1, deadline - System.currentTimeMillis()));
      DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
      try {
        agent.receive(packet);
      } catch (SocketTimeoutException e) {
        // On timeout the partial map is returned, so a metric that never arrived shows as a null
        // list in the assertions.
        break;
      }
      // One packet can hold several newline-separated lines. Splitting on the first colon keeps
      // the rest intact, e.g. num_pending_jobs:1|g gives 1|g.
      for (String line : new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split("\n")) {
        String[] nameAndValue = line.split(":", 2);
        if (wanted.contains(nameAndValue[0])) {
          values.computeIfAbsent(nameAndValue[0], name -> new ArrayList<>()).add(nameAndValue[1]);
        }
      }
    }
    return values;
  }

  private static Set<Thread> nonDaemonThreads() {
    // Daemon threads are excluded because they do not keep the JVM running.
    return Thread.getAllStackTraces().keySet().stream()
        .filter(thread -> thread.isAlive() && !thread.isDaemon())
        .collect(Collectors.toSet());
  }
}
