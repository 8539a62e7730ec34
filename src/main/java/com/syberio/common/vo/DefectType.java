/*
 * Enumerates three kinds of work item: bug, task and demand.
 */
package com.syberio.common.vo;

public enum  DefectType {
    /**
     * Bug.
     */
    BUG,
    /**
     * Task.
     */
    TASK,
    /**
     * Demand.
     */
    DEMAND
}
