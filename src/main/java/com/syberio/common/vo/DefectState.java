package com.syberio.common.vo;

/**
 * 缺陷的状态
 *
 */
public enum DefectState {
    /**
     * 处理中
     */
    PROCESSING,
    /**
     * 验收中
     */
    AUDIT,
    /**
     * 已解决
     */
    RESOLVED,
    /**
     * 已拒绝
     */
    REJECTED,
    /**
     * 已关闭
     */
    CLOSED
}
