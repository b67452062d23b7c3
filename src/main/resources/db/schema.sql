-- The tables of the jobs database that the metrics read.
CREATE TABLE IF NOT EXISTS workspace (
  id uuid PRIMARY KEY,
  name text NOT NULL,
  tombstone boolean NOT NULL DEFAULT false
);

-- status: active, inactive or deprecated; schedule_minutes null: manual syncs only.
CREATE TABLE IF NOT EXISTS connection (
  id uuid PRIMARY KEY,
  workspace_id uuid NOT NULL REFERENCES workspace,
  status text NOT NULL,
  schedule_minutes integer,
  created_at timestamptz NOT NULL DEFAULT now()
);

-- status: pending, running, succeeded, failed or cancelled.
CREATE TABLE IF NOT EXISTS jobs (
  id bigserial PRIMARY KEY,
  connection_id uuid NOT NULL REFERENCES connection,
  status text NOT NULL,
  created_at timestamptz NOT NULL DEFAULT now(),
  updated_at timestamptz NOT NULL DEFAULT now()
);
