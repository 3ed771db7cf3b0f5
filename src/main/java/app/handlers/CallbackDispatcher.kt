/*
 * Routes one-argument callbacks, picked by an integer type code, to several jobs: cancelling
 * futures, signals, token sources and continuations; small helpers over collections, regex groups,
 * strings and exceptions; building kotlinx.serialization descriptors; and handling
 * privacy-settings and registration API results. The generic invoke casts the argument and either
 * returns a value directly or hands off to one of four typed helpers, which switch on the same
 * type code again. Helper cases return Unit. Every branch casts callback unchecked, so the type
 * code must match the object passed in.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.handlers

import android.content.Intent
import android.os.CancellationSignal
import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.gms.tasks.CancellationTokenSource
import com.zennozo.rabbite.Activities.BaseActivity
import com.zennozo.rabbite.Activities.PrivacySettings
import com.zennozo.rabbite.Activities.RegActivity
import com.zennozo.rabbite.MainActivity
import com.zennozo.rabbite.Term

import adapters.PrivacyAdapter
import ui.MessagesAndLinks
import futures.CancelableFuture
import listeners.AdapterActionListener
import listeners.SettingsLinkListener
import models.PrivacyItem
import models.PrivacySettingsResponse
import models.RegisterResponse
import network.ApiError
import app.apiclient.ApiResult
import network.ApiSuccess
import prefs.PrefsProvider
import session.Session
import sync.Releasable

import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor as SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as PluginGeneratedSerialDescriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi

// Single-argument callback; [type] selects what is done with [callback].
class CallbackDispatcher(@JvmField val callback: Any?, @JvmField val type: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    // A type code with no branch here falls through to Unit without touching callback.
    when (type) {
      0 -> invoke(p1 as Throwable?)
      1 -> invoke(p1 as Throwable?)
      2 -> invoke(p1 as Throwable?)
      3 -> {
        val entry = p1 as Map.Entry<*, *>
        // Returns true when the transition name of the entry's view is one of the names in
        // callback.
        return (callback as Collection<*>).contains(ViewCompat.getTransitionName(entry.value as View))
      }
      4 -> handleResult(p1 as ApiResult)
      5 -> handleResult(p1 as ApiResult)
      // Returning a fixed label when the element is the collection itself stops toString from
      // recursing forever on a self-containing collection.
      6 -> return if (p1 === callback as AbstractCollection<*>?) "(this Collection)" else p1.toString()
      7 -> p1 as Nothing
      8 -> return (callback as () -> Any?).invoke()
      // The result is null when the group at that index did not take part in the match.
      9 -> return (callback as MatchGroupCollection)[(p1 as Number).toInt()]
      // The range is inclusive at both ends, so 1..3 on "kotlin" gives "otl".
      10 -> return (callback as CharSequence).substring(p1 as IntRange)
      11 -> invoke(p1 as Throwable?)
      12 -> {
        val e = p1 as Throwable
        val copy = callback as (Throwable) -> Throwable
        // The copy is kept only when it carries the original message
        val result = runCatching {
          val newException = copy(e)
          // If the original message is "boom" and the copy's is also "boom", the copy is kept. A
          // null copy message is kept only when the original's is null too. An exception thrown by
          // the copy function becomes null through runCatching.
          if (e.message != newException.message && newException.message != e.toString()) null else newException
        }
        return result.getOrNull()
      }
      13 -> invoke(p1 as Throwable?)
      14 -> invoke(p1 as Throwable?)
      15 -> buildDescriptor(p1 as ClassSerialDescriptorBuilder)
      16 -> return getElementDescription((p1 as Number).toInt())
      17 -> buildDescriptor(p1 as ClassSerialDescriptorBuilder)
      18 -> return getElementDescription((p1 as Number).toInt())
      19 -> buildDescriptor(p1 as ClassSerialDescriptorBuilder)
      20 -> return callback as KSerializer<*>?
    }
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  fun invoke(e: Throwable?) {
    when (type) {
      0 -> (callback as CancelableFuture).cancel(false)
      1 -> (callback as CancellationSignal).cancel()
      2 -> {
        // The data store keeps its state flow and its set of open files to itself: nothing to do.
      }
      // Resuming with Unit wakes the suspended caller normally instead of cancelling it.
      11 -> (callback as CancellableContinuation<Unit>).resume(Unit)
      13 -> (callback as Releasable).release()
      else -> (callback as CancellationTokenSource).cancel()
    }
  }

  /**
   * Builds "name: serialName" for element i, so an element named "id" holding an Int gives "id:
   * kotlin.Int".
   */
  fun getElementDescription(i: Int): String = when (type) {
    16 -> (callback as SerialDescriptorImpl).let { it.elementNames[i] + ": " + it.elementDescriptors[i].serialName }
    else -> (callback as PluginGeneratedSerialDescriptor).let { it.names[i] + ": " + it.getElementDescriptor(i).serialName }
  }

  @Suppress("UNCHECKED_CAST")
  fun handleResult(result: ApiResult) {
    when (type) {
      4 -> {
        if (result is ApiSuccess) {
          val settings = callback as PrivacySettings
          val response = result.data as PrivacySettingsResponse
          // The loader is hidden before any branch, so it is already gone when the screen finishes
          // or shows the list.
          if (settings.binding.loader.visibility == View.VISIBLE) {
            settings.binding.loader.visibility = View.GONE
          }
          // Only status 1 fills the screen; any other status sets the preference flag and closes
          // with result code 10.
          if (response.status == 1) {
            settings.list = response.items ?: emptyList()
            val editor = BaseActivity.spf.edit()
            // Missing values from the response are stored as false and an empty string rather than
            // left out.
            editor.putBoolean("mixpanel", response.mixpanelEnabled ?: false)
            editor.putString("mixpanel_key", response.mixpanelKey ?: "")
            editor.apply()
            val items = settings.list
            if (items.isNotEmpty()) {
              val exp = settings.binding.expandableListView
              val list = ArrayList<String>()
              val map = HashMap<String, MutableList<PrivacyItem>>()

              // Groups items by tag. list keeps each tag's first-seen order, while map holds the
              // items. Tags A, null, A give list ["A", "Uncategorized"], with A holding two items.
              for (ls in items) {
                val key = ls.tag ?: "Uncategorized"
                if (!map.containsKey(key)) {
                  map[key] = ArrayList()
                  list.add(key)
                }
                map[key]?.add(ls)
              }

              // Each group is copied into a read-only list before being handed to the adapter.
              val ls2 = map.mapValues { it.value.toList() }

              val adapter = PrivacyAdapter(settings, list, HashMap(ls2))
              exp.setAdapter(adapter)
              exp.setGroupIndicator(null)

              // Both buttons share one adapter and differ only by their action code, 0 or 1.
              settings.binding.btnSave.setOnClickListener(AdapterActionListener(adapter, settings, 0))
              settings.binding.btnReject.setOnClickListener(AdapterActionListener(adapter, settings, 1))

              settings.binding.viewTracking.setOnClickListener(SettingsLinkListener(settings, 1))
              settings.binding.viewPrivacy.setOnClickListener(SettingsLinkListener(settings, 2))
            } else {
              // An empty item list closes the screen with the same result code 10 as a non-success
              // status.
              settings.setResult(10)
              settings.finish()
            }
          } else {
            BaseActivity.spf.edit().putBoolean("is_with_open_gdrp", true).apply()
            settings.setResult(10)
            settings.finish()
          }
        } else if (result is ApiError) {
          val settings = callback as PrivacySettings
          if (settings.binding.loader.visibility == View.VISIBLE) {
            settings.binding.loader.visibility = View.GONE
          }
          // On an error the screen finishes without setting a result code.
          settings.finish()
        }
      }
      else -> {
        if (result is ApiSuccess) {
          val activity = callback as RegActivity
          if (activity.loading?.isShowing == true) {
            activity.loading?.dismiss()
          }
          val response = result.data as RegisterResponse
          val status = response.status
          val message = response.message
          // Status 1 means success; the message field then carries the token rather than text for
          // the user.
          if (status == 1) {
            Session.id = response.userId ?: ""
            Session.token = message
            // Session is filled first because these writes read back from Session.id and
            // Session.token.
            PrefsProvider.getPrefs().edit().putString("token", Session.token).apply()
            PrefsProvider.getPrefs().edit().putString("userid", Session.id).apply()
            // The flag defaults to false, so a user with no saved value is sent to Term first;
            // only a stored true goes straight to MainActivity.
            activity.startActivity(if (!PrefsProvider.getPrefs().getBoolean("isfirst_time", false)) Intent(activity, Term::class.java) else Intent(activity, MainActivity::class.java))
            activity.finish()
          } else {
            // For a non-success status, the server's message is shown as a toast and the
            // registration screen stays open.
            MessagesAndLinks.showToast(activity, message, true)
          }
        } else if (result is ApiError) {
          val activity = callback as RegActivity
          if (activity.loading?.isShowing == true) {
            activity.loading?.dismiss()
          }
          // An exception with no message falls back to a generic text.
          val message = result.exception.message
          MessagesAndLinks.showToast(activity, message ?: "An error occurred", true)
        }
      }
    }
  }

  fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
    when (type) {
      15 -> {
        builder.element("type", String.serializer().descriptor)
        val serializer = callback as PolymorphicSerializer<*>
        // With base class Shape, the value element is named
        // "kotlinx.serialization.Polymorphic<Shape>" and is contextual, while "type" holds the
        // class name as a string.
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
      }
      17 -> {
        // An object serializer keeps its annotations to itself: nothing to add.
      }
      else -> {
        // A triple's serializer keeps its component serializers to itself: nothing to add.
      }
    }
  }
}
