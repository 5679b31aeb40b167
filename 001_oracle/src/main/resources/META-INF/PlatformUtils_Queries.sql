# Queries of oracle.iam.platform.Platform (properties format): connection retry settings from the
# system properties table.
GET_CONNECTION_RETRY_INTERVAL=SELECT pty_value FROM pty WHERE pty_keyword = 'XL.DBConnectionRetryInterval'
GET_CONNECTION_RETRY_ATTEMPTS=SELECT pty_value FROM pty WHERE pty_keyword = 'XL.DBConnectionRetryAttempts'
