CREATE TABLE IF NOT EXISTS maintenance_windows (
  id serial PRIMARY KEY,
  name text NOT NULL UNIQUE,
  weekdays jsonb NOT NULL,
  start_time time NOT NULL,
  duration_minutes integer NOT NULL
);
CREATE TABLE IF NOT EXISTS blackout_windows (
  id serial PRIMARY KEY,
  name text NOT NULL UNIQUE,
  start_time timestamptz NOT NULL,
  end_time timestamptz NOT NULL
);
CREATE TABLE IF NOT EXISTS patch_groups (
  id serial PRIMARY KEY,
  name text NOT NULL UNIQUE,
  description text NOT NULL DEFAULT '',
  nodes jsonb NOT NULL DEFAULT '[]',
  state text NOT NULL,
  classifier_group_id text
);
CREATE TABLE IF NOT EXISTS patch_group_windows (
  patch_group_id integer NOT NULL REFERENCES patch_groups ON DELETE CASCADE,
  window_type text NOT NULL,
  window_id integer NOT NULL,
  PRIMARY KEY (patch_group_id, window_type, window_id)
);
CREATE TABLE IF NOT EXISTS operations (
  id serial PRIMARY KEY,
  patch_group_id integer REFERENCES patch_groups ON DELETE SET NULL,
  patch_group_name text NOT NULL,
  kind text NOT NULL,
  state text NOT NULL,
  start_stage text NOT NULL,
  steps jsonb NOT NULL DEFAULT '[]',
  failure_action jsonb,
  created_at timestamptz NOT NULL DEFAULT now()
);
CREATE TABLE IF NOT EXISTS patch_jobs (
  id serial PRIMARY KEY,
  patch_group_id integer NOT NULL REFERENCES patch_groups ON DELETE CASCADE,
  start_time timestamptz NOT NULL,
  repeat text NOT NULL,
  next_run_at timestamptz
);
CREATE TABLE IF NOT EXISTS node_run_results (
  id serial PRIMARY KEY,
  node text NOT NULL,
  patch_job_id integer,
  orchestrator_job text NOT NULL,
  state text NOT NULL,
  finished_at timestamptz NOT NULL DEFAULT now()
);
CREATE TABLE IF NOT EXISTS subscriptions (
  id serial PRIMARY KEY,
  name text NOT NULL,
  url text NOT NULL,
  secret text NOT NULL
);
