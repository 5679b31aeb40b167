/*
 * Holds the outcome of processing one change log entry: the reconciliation data built from it,
 * whether to submit an event, the entry's number and its change type; nothing changes after
 * construction.
 */
package oracle.iam.ldapsync.scheduletasks.utils;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;

/**
 * A change log entry turned into reconciliation data, and whether an event is to be raised for it.
 */
public class ProcessedChangelogResult {

	private final HashMap reconData;
	private final boolean submitEvent;
	private final String changelogNumber;
	private final DataProviderChangelog.ChangeType changeType;

	public ProcessedChangelogResult(HashMap reconData, boolean submitEvent, String changelogNumber,
			DataProviderChangelog.ChangeType changeType) {
		// The map passed in is kept, not copied, so the caller's later changes to it show through
		// getReconData.
		this.reconData = reconData;
		this.submitEvent = submitEvent;
		this.changelogNumber = changelogNumber;
		this.changeType = changeType;
	}

	public HashMap getReconData() {
		return reconData;
	}

	public boolean isSubmitEvent() {
		return submitEvent;
	}

	public String getChangelogNumber() {
		return changelogNumber;
	}

	public DataProviderChangelog.ChangeType getChangeType() {
		return changeType;
	}
}
