/*
 * Handles API results for the home game screen, with the action chosen by kind. Kind 0 expects a
 * balance reply: on status 1 it shows the balance and stores it in the session. Any other kind
 * reloads the game and launches it when the reply's status is 2. In both cases a failure shows the
 * exception message, or a generic text when there is none, as a toast.
 */
package app.ui

import com.zennozo.rabbite.Activities.HomeGame
import app.network.models.BalanceResponse
import app.network.models.GameResponse
import app.apiclient.ApiResult
import app.apiclient.Failure
import app.apiclient.Success
import app.session.AppSession
import ui.MessagesAndLinks

class HomeGameResultHandler(
    val game: HomeGame,
    val kind: Int
): (ApiResult)->Unit {
    override fun invoke(result: ApiResult) {
        when (kind) {
            0 -> {
                when (result) {
                    is Success -> {
                        (result.data as BalanceResponse).apply {
                            if (status==1) {
                                game.binding.balanceText.text = balance.toString()
                                AppSession.balance = balance.toString()
                            }
                        }
                    }
                    is Failure -> MessagesAndLinks.showToast(game,result.exception.message ?: "An error occurred", true)
                }
            }
            else -> {
                // The reload runs before the result is looked at, so it happens on success and on
                // failure alike.
                game.reload()
                when (result) {
                    is Success ->  {
                        (result.data as GameResponse).apply {
                            if (status==2) {
                                HomeGame.launchGame(game)
                            }
                        }
                    }
                    is Failure -> {
                        MessagesAndLinks.showToast(game,result.exception.message ?: "An error occurred",true)
                    }
                }
            }
        }
    }
}
