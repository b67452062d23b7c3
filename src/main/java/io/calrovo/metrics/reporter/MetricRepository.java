/*
 * Builds the metric queries with jOOQ and runs each through the injected DSLContext. Tables and
 * columns are named without a schema, so the connection's schema decides which tables are read;
 * the test relies on this with currentSchema. Four methods return a single count and one returns a
 * count per workspace. Connection and job statuses are compared as plain strings.
 */
package io.calrovo.metrics.reporter;

import static org.jooq.impl.DSL.coalesce;
import static org.jooq.impl.DSL.count;
import static org.jooq.impl.DSL.currentTimestamp;
import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.max;
import static org.jooq.impl.DSL.name;
import static org.jooq.impl.DSL.select;
import static org.jooq.impl.DSL.table;
import static org.jooq.impl.DSL.timestampAdd;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.DatePart;
import org.jooq.Field;
import org.jooq.Table;

/**
 * The queries of the metrics, on the jobs database.
 */
public class MetricRepository {

  private static final Table<?> WORKSPACE = table(name("workspace"));
  private static final Field<UUID> WORKSPACE_ID = field(name("workspace", "id"), UUID.class);
  private static final Field<Boolean> WORKSPACE_TOMBSTONE = field(name("workspace", "tombstone"), Boolean.class);

  private static final Table<?> CONNECTION = table(name("connection"));
  private static final Field<UUID> CONNECTION_ID = field(name("connection", "id"), UUID.class);
  private static final Field<UUID> CONNECTION_WORKSPACE_ID = field(name("connection", "workspace_id"), UUID.class);
  private static final Field<String> CONNECTION_STATUS = field(name("connection", "status"), String.class);
  private static final Field<Integer> CONNECTION_SCHEDULE_MINUTES = field(name("connection", "schedule_minutes"), Integer.class);
  private static final Field<Timestamp> CONNECTION_CREATED_AT = field(name("connection", "created_at"), Timestamp.class);

  private static final Table<?> JOBS = table(name("jobs"));
  private static final Field<UUID> JOBS_CONNECTION_ID = field(name("jobs", "connection_id"), UUID.class);
  private static final Field<String> JOBS_STATUS = field(name("jobs", "status"), String.class);
  private static final Field<Timestamp> JOBS_CREATED_AT = field(name("jobs", "created_at"), Timestamp.class);

  /**
   * Only this exact value counts as active; the orphan query treats every other status, such as
   * inactive or deprecated, as not active.
   */
  private static final String ACTIVE = "active";

  private final DSLContext ctx;

  public MetricRepository(DSLContext ctx) {
    this.ctx = ctx;
  }

  public int numberOfPendingJobs() {
    // fetchCount runs a COUNT over the matching rows, so an empty jobs table gives 0 rather than
    // failing.
    return ctx.fetchCount(JOBS, JOBS_STATUS.eq("pending"));
  }

  public int numberOfRunningJobs() {
    return ctx.fetchCount(JOBS, JOBS_STATUS.eq("running"));
  }

  /**
   * Running jobs whose connection is not active.
   */
  public int numberOfOrphanRunningJobs() {
    // Inner join: a running job whose connection_id matches no connection row is not counted. ne()
    // is SQL <>, so a connection with a null status is also left out, because the comparison is
    // not true.
    return ctx.fetchCount(JOBS.join(CONNECTION).on(CONNECTION_ID.eq(JOBS_CONNECTION_ID)),
        JOBS_STATUS.eq("running").and(CONNECTION_STATUS.ne(ACTIVE)));
  }

  /**
   * For each workspace that is not tombstoned and has active connections: its number of active connections.
   */
  public List<Integer> numberOfActiveConnectionsPerWorkspace() {
    // Each group is one workspace, so a workspace with no active connection gives no row at all
    // rather than a 0. A null tombstone fails eq(false) and is excluded as well. Row order is
    // whatever the database returns, which is why the test sorts. Example: workspaces with 2 and 1
    // active connections give [2, 1] or [1, 2].
    return ctx.select(count())
        .from(CONNECTION.join(WORKSPACE).on(WORKSPACE_ID.eq(CONNECTION_WORKSPACE_ID)))
        .where(CONNECTION_STATUS.eq(ACTIVE).and(WORKSPACE_TOMBSTONE.eq(false)))
        .groupBy(WORKSPACE_ID)
        .fetch(0, Integer.class);
  }

  /**
   * Active scheduled connections whose newest job, or the connection itself where there is no job,
   * was created more than schedule_minutes ago.
   */
  public int numberOfAbnormalScheduledSyncs() {
    // The correlated subquery takes the newest job of the current connection row. When that
    // connection has no job, max is null and coalesce falls back to the connection's own
    // created_at.
    Field<Timestamp> lastRun = coalesce(
        field(select(max(JOBS_CREATED_AT)).from(JOBS).where(JOBS_CONNECTION_ID.eq(CONNECTION_ID))),
        CONNECTION_CREATED_AT);
    // Example with schedule 60: a newest job 2 hours old gives 2h ago + 60 min = 1h ago, which is
    // before now, so the connection is counted; a job 30 minutes old lands 30 minutes in the
    // future and is not counted. The newest job counts whatever its status, and null schedules are
    // dropped first.
    return ctx.fetchCount(CONNECTION, CONNECTION_STATUS.eq(ACTIVE)
        .and(CONNECTION_SCHEDULE_MINUTES.isNotNull())
        .and(timestampAdd(lastRun, CONNECTION_SCHEDULE_MINUTES, DatePart.MINUTE).lt(currentTimestamp())));
  }
}
