package data

import datasource.LocalPrefDataSource
import repository.UserRepository

/** All data is local, so every call goes to the local data source. */
class UserRepositoryImpl(localPrefDataSource: LocalPrefDataSource) : UserRepository by localPrefDataSource
