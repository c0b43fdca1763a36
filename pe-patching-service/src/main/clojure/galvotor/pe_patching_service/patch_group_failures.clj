(ns galvotor.pe-patching-service.patch-group-failures)

(declare support-link action-title-creation-failed)

(defn text-node [content] {:type "text" :content content})

(defn external-link-node [label url] {:type "external-link" :label label :url url})

(defn internal-link-node [label route model]
  {:type "internal-link" :label label :route route :model model})

(defn nodes-in-conflicting-group-action [stage patch-group-name]
  {:stage stage
   :title "Nodes already in another patch group"
   :description [(text-node "Some nodes of patch group ")
                 (internal-link-node patch-group-name "patch-groups.patch-group" patch-group-name)
                 (text-node " already belong to another patch group. Remove them from one of the groups, then save the patch group again.")]
   :retryable false})

(defn unpin-nodes-failure-action [stage patch-group-name]
  {:stage stage
   :title "Could not remove nodes from the node group"
   :description [(text-node (str "The classifier could not remove nodes from the node group of patch group " patch-group-name ". Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn infrastructure-failure-action [stage patch-group-name]
  {:stage stage
   :title action-title-creation-failed
   :description [(text-node (str "A service that patch group " patch-group-name " needs could not be reached. Check that the classifier, PuppetDB and the orchestrator are running, then retry. If it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn classifier-node-group-creation-failure-action [stage patch-group-name]
  {:stage stage
   :title action-title-creation-failed
   :description [(text-node "The classifier could not create the node group for patch group ")
                 (internal-link-node patch-group-name "patch-groups.patch-group" patch-group-name)
                 (text-node ". The patch group is saved, but its nodes are not grouped yet. Check that the classifier is running and reachable, then retry. If it keeps failing, ")
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn puppetdb-resolve-error-action [stage patch-group-name]
  {:stage stage
   :title "Could not look up the nodes"
   :description [(text-node "PuppetDB could not look up the nodes of patch group ")
                 (internal-link-node patch-group-name "patch-groups.patch-group" patch-group-name)
                 (text-node ". Check that PuppetDB is running and that the node names are right, then retry.")]
   :retryable true})

(defn patch-group-deleted-failure-action [stage patch-group-name]
  {:stage stage
   :title "Patch group deleted"
   :description [(text-node (str "Patch group " patch-group-name " was deleted while this operation ran, so it was stopped. Nothing more needs to be done."))]
   :retryable false})

(defn rbac-auth-failure-action [stage patch-group-name]
  {:stage stage
   :title "Authentication failed"
   :description [(text-node (str "The patching service could not sign in to the service it called for patch group " patch-group-name ". Check the service token, then retry. If it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-unavailable-action [stage patch-group-name]
  {:stage stage
   :title "Orchestrator unavailable"
   :description [(text-node (str "The orchestrator could not be reached for patch group " patch-group-name ". Check that it is running, then retry."))]
   :retryable true})

(defn orchestrator-error-status-action [stage patch-group-name status]
  {:stage stage
   :title "Orchestrator error"
   :description [(text-node (str "The orchestrator answered with status " status " for patch group " patch-group-name ". Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-job-timeout-action [stage patch-group-name job-id]
  {:stage stage
   :title "Puppet run timed out"
   :description [(text-node (str "Orchestrator job " job-id " did not finish in time for patch group "))
                 (internal-link-node patch-group-name "patch-groups.patch-group" patch-group-name)
                 (text-node ". Some nodes may be slow or unreachable. Check the job in the orchestrator, then retry. If it keeps timing out, ")
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-job-status-failure-action [stage patch-group-name]
  {:stage stage
   :title "Could not get the job status"
   :description [(text-node (str "The orchestrator did not report the status of the Puppet run for patch group " patch-group-name ". Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-job-timeout-support-action [stage patch-group-name]
  {:stage stage
   :title "Puppet run timed out"
   :description [(text-node (str "The Puppet run for patch group " patch-group-name " did not finish in time. Retry, and if it keeps timing out, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-timeout-support-action [stage patch-group-name]
  {:stage stage
   :title "Orchestrator timed out"
   :description [(text-node (str "The orchestrator did not answer in time for patch group " patch-group-name ". Retry, and if it keeps timing out, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn puppet-run-failed-all-nodes-action [stage patch-group-name job-id]
  {:stage stage
   :title "Puppet run failed on all nodes"
   :description [(text-node (str "Orchestrator job " job-id " failed on every node of patch group "))
                 (internal-link-node patch-group-name "patch-groups.patch-group" patch-group-name)
                 (text-node ". Check the job's node reports, fix the cause, then retry.")]
   :retryable true})

(defn orchestrator-config-timeout-action [stage patch-group-name]
  {:stage stage
   :title "Orchestrator configuration timed out"
   :description [(text-node (str "Reading the orchestrator configuration for patch group " patch-group-name " timed out. Retry, and if it keeps timing out, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn classifier-create-node-group-failure-action [stage patch-group-name]
  {:stage stage
   :title action-title-creation-failed
   :description [(text-node (str "The classifier could not create the node group for patch group " patch-group-name ". Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-node-results-failure-action [stage patch-group-name]
  {:stage stage
   :title "Could not get node results"
   :description [(text-node (str "The orchestrator did not return the node results of the Puppet run for patch group " patch-group-name ". Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn orchestrator-missing-nodes-url-action [stage patch-group-name]
  {:stage stage
   :title "Node results missing"
   :description [(text-node (str "The orchestrator job for patch group " patch-group-name " gave no link to its node results. Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn unexpected-patch-group-operation-failure-action [stage patch-group-name]
  {:stage stage
   :title "Unexpected failure"
   :description [(text-node (str "Something unexpected went wrong while working on patch group " patch-group-name ". Retry, and if it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn classifier-update-node-group-failure-action [stage patch-group-name]
  {:stage stage
   :title "Could not update the node group"
   :description [(text-node (str "The classifier could not update the node group of patch group " patch-group-name ". Check that the classifier is running, then retry. If it keeps failing, "))
                 (external-link-node "contact support" support-link)]
   :retryable true})

(defn retryable? [failure-action] (boolean (:retryable failure-action)))

(defn get-failed-stage [failure-action] (:stage failure-action))
