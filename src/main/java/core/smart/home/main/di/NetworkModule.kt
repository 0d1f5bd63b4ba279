/*
 * The app's network module: SingletonComponentImpl takes one as appModule. It holds no state; the
 * component's own switching provider builds the clients and API interfaces.
 */
package core.smart.home.main.di

class NetworkModule
