/*
 * Runs one speech-recognition session per start command as a started Service and broadcasts the
 * recognized text. onStartCommand builds the name-to-locale map, looks up the language name stored
 * under "lang" in "prefs", creates a fresh SpeechRecognizer with this service as its listener, and
 * starts listening with partial results enabled. onPartialResults keeps the latest partial text.
 * onResults broadcasts the first result once on the "SENDMESSAGE" action, stops the service and
 * broadcasts a stop flag. onDestroy releases the recognizer and, if no final result arrived,
 * broadcasts the last partial text instead.
 */
package com.obvolix.Voice_to_text;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Speech extends Service implements RecognitionListener {

    /**
     * Language name used as the key into languageMap; it is replaced on each start by the stored
     * name, or by this same default when none is stored.
     */
    public String language = "English (India)";
    public String languageCode = "";
    public SpeechRecognizer recognizer;
    /**
     * A LinkedHashMap keeps the names in insertion order; it is rebuilt from scratch on every
     * start command.
     */
    public HashMap<String, String> languageMap;
    public String finalResult = "";
    /**
     * Set to true by the first final result and never cleared in this class, so within one service
     * instance only the first onResults sends a message.
     */
    public Boolean messageSent = false;
    public String partialResult = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        languageMap = new LinkedHashMap<>();
        populateLanguages();
        SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing or empty "lang" value falls back to "English (India)", which the map turns
        // into "en-IN".
        if(settings.getString("lang", "").equals(""))
        {
            language = "English (India)";
        }
        else
        {
            language = settings.getString("lang", "");
        }
        // A stored name that is not a key in the map gives a null code, and that null is what goes
        // into the language extra below.
        languageCode = languageMap.get(language);

        // SpeechRecognizer must be created and driven on the main thread, which is where
        // onStartCommand runs. A recognizer from an earlier start command is released first.
        if(recognizer != null) {
            recognizer.destroy();
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(this.getApplicationContext());
        recognizer.setRecognitionListener(this);
        // Both results are cleared so that onDestroy's fallback reflects only this session.
        finalResult = "";
        partialResult = "";
        final Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
        // Partial results are enabled so that onPartialResults receives text while the user is
        // still speaking; onDestroy uses that text as the fallback.
        voiceIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, Speech.class.getPackage().getName());
        recognizer.startListening(voiceIntent);

        // If the process is killed after this returns, the system restarts the service and
        // redelivers the last intent, so listening starts again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {}

    @Override
    public void onBeginningOfSpeech() {}

    @Override
    public void onRmsChanged(float rmsdB) {}

    @Override
    public void onBufferReceived(byte[] buffer) {}

    @Override
    public void onEndOfSpeech() {}

    /**
     * Errors are ignored and nothing is broadcast here; after an error, text is sent only when the
     * service is destroyed, through the partial fallback.
     */
    @Override
    public void onError(int error) {}

    @Override
    public void onEvent(int eventType, Bundle params) {}

    @Override
    public void onPartialResults(Bundle bundle) {
        final  ArrayList<String> partials = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Each callback overwrites the previous partial, e.g. "send" followed by "send me" leaves
        // "send me".
        partialResult = partials.get(0).toString();
    }


    // onResults(Bundle bundle) :Called when recognition results are ready
    @Override
    public void onResults(Bundle bundle) {
        final  ArrayList<String> strlist = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        finalResult = strlist.get(0).toString();
        Log.e("hjfjhjfhjh", finalResult);
        String c = strlist.get(0).toString();
        // The guard keeps a second onResults in the same instance from sending another message.
        if(!messageSent)
        {
            messageSent = true;
            sendBroadcast(new Intent().setAction("SENDMESSAGE").putExtra("message", c));
        }
        // stopSelf only asks for shutdown; onDestroy runs later, and because finalResult is
        // already set by then, no partial-text message follows the real one.
        stopSelf();
        sendBroadcast(new Intent().setAction("SENDMESSAGE").putExtra("stop", true));
    }

    @Override
    public void onDestroy() {
        Log.e("sdsdf", "STOPPED");
        Log.e("partials", partialResult);
        if(recognizer != null) {
            // The recognizer is stopped and then destroyed so that it releases its resources
            // before the service goes away.
            recognizer.stopListening();
            recognizer.destroy();
        }
        // Example: the service is stopped after a partial "call mom" with no final result, so
        // "call mom" is sent; if no partial arrived either, an empty message is broadcast.
        if(finalResult.equals(""))
        {
            sendBroadcast(new Intent().setAction("SENDMESSAGE").putExtra("message", partialResult));
        }
        super.onDestroy();
    }

    /**
     * Maps display names to locale tags for the recognizer. A later put with an existing name
     * replaces the earlier code, so the Cantonese name resolves to "zh-HK".
     */
    public void populateLanguages() {
        languageMap.put("Afrikaans (South Africa)", "af-ZA");
        languageMap.put("Albanian (Albania)", "sq-AL");
        languageMap.put("Amharic (Ethiopia)", "am-ET");
        languageMap.put("Arabic (Algeria)", "ar-DZ");
        languageMap.put("Arabic (Bahrain)", "ar-BH");
        languageMap.put("Arabic (Egypt)", "ar-EG");
        languageMap.put("Arabic (Iraq)", "ar-IQ");
        languageMap.put("Arabic (Israel)", "ar-IL");
        languageMap.put("Arabic (Jordan)", "ar-JO");
        languageMap.put("Arabic (Kuwait)", "ar-KW");
        languageMap.put("Arabic (Lebanon)", "ar-LB");
        languageMap.put("Arabic (Morocco)", "ar-MA");
        languageMap.put("Arabic (Oman)", "ar-OM");
        languageMap.put("Arabic (Qatar)", "ar-QA");
        languageMap.put("Arabic (Saudi Arabia)", "ar-SA");
        languageMap.put("Arabic (State of Palestine)", "ar-PS");
        languageMap.put("Arabic (Tunisia)", "ar-TN");
        languageMap.put("Arabic (United Arab Emirates)", "ar-AE");
        languageMap.put("Armenian (Armenia)", "hy-AM");
        languageMap.put("Azerbaijani (Azerbaijan)", "az-AZ");
        languageMap.put("Basque (Spain)", "eu-ES");
        languageMap.put("Bengali (Bangladesh)", "bn-BD");
        languageMap.put("Bengali (India)", "bn-IN");
        languageMap.put("Bulgarian (Bulgaria)", "bg-BG");
        languageMap.put("Burmese (Myanmar)", "my-MM");
        languageMap.put("Catalan (Spain)", "ca-ES");
        languageMap.put("Chinese, Cantonese (Traditional, Hong Kong)", "yue-Hant-HK");
        languageMap.put("Chinese, Cantonese (Traditional, Hong Kong)", "zh-HK");
        languageMap.put("Chinese, Mandarin (Simplified, China)", "cmn-Hans-CN");
        languageMap.put("Chinese, Mandarin (Traditional, Taiwan)", "cmn-Hant-TW");
        languageMap.put("Croatian (Croatia)", "hr-HR");
        languageMap.put("Czech (Czech Republic)", "cs-CZ");
        languageMap.put("Danish (Denmark)", "da-DK");
        languageMap.put("Dutch (Belgium)", "nl-BE");
        languageMap.put("Dutch (Netherlands)", "nl-NL");
        languageMap.put("English (Australia)", "en-AU");
        languageMap.put("English (Canada)", "en-CA");
        languageMap.put("English (Ghana)", "en-GH");
        languageMap.put("English (India)", "en-IN");
        languageMap.put("English (Ireland)", "en-IE");
        languageMap.put("English (Kenya)", "en-KE");
        languageMap.put("English (New Zealand)", "en-NZ");
        languageMap.put("English (Nigeria)", "en-NG");
        languageMap.put("English (Philippines)", "en-PH");
        languageMap.put("English (Singapore)", "en-SG");
        languageMap.put("English (South Africa)", "en-ZA");
        languageMap.put("English (Tanzania)", "en-TZ");
        languageMap.put("English (United Kingdom)", "en-GB");
        languageMap.put("English (United States)", "en-US");
        languageMap.put("Estonian (Estonia)", "et-EE");
        languageMap.put("Filipino (Philippines)", "fil-PH");
        languageMap.put("Finnish (Finland)", "fi-FI");
        languageMap.put("French (Canada)", "fr-CA");
        languageMap.put("French (France)", "fr-FR");
        languageMap.put("Galician (Spain)", "gl-ES");
        languageMap.put("Georgian (Georgia)", "ka-GE");
        languageMap.put("German (Germany)", "de-DE");
        languageMap.put("Greek (Greece)", "el-GR");
        languageMap.put("Gujarati (India)", "gu-IN");
        languageMap.put("Hebrew (Israel)", "he-IL");
        languageMap.put("Hindi (India)", "hi-IN");
        languageMap.put("Hungarian (Hungary)", "hu-HU");
        languageMap.put("Icelandic (Iceland)", "is-IS");
        languageMap.put("Indonesian (Indonesia)", "id-ID");
        languageMap.put("Italian (Italy)", "it-IT");
        languageMap.put("Japanese (Japan)", "ja-JP");
        languageMap.put("Javanese (Indonesia)", "jv-ID");
        languageMap.put("Kannada (India)", "kn-IN");
        languageMap.put("Khmer (Cambodia)", "km-KH");
        languageMap.put("Korean (South Korea)", "ko-KR");
        languageMap.put("Lao (Laos)", "lo-LA");
        languageMap.put("Latvian (Latvia)", "lv-LV");
        languageMap.put("Lithuanian (Lithuania)", "lt-LT");
        languageMap.put("Macedonian (North Macedonia)", "mk-MK");
        languageMap.put("Malay (Malaysia)", "ms-MY");
        languageMap.put("Malayalam (India)", "ml-IN");
        languageMap.put("Marathi (India)", "mr-IN");
        languageMap.put("Mongolian (Mongolia)", "mn-MN");
        languageMap.put("Nepali (Nepal)", "ne-NP");
        languageMap.put("Norwegian Bokmål (Norway)", "nb-NO");
        languageMap.put("Persian (Iran)", "fa-IR");
        languageMap.put("Polish (Poland)", "pl-PL");
        languageMap.put("Portuguese (Brazil)", "pt-BR");
        languageMap.put("Portuguese (Portugal)", "pt-PT");
        languageMap.put("Punjabi (Gurmukhi, India)", "pa-guru-IN");
        languageMap.put("Romanian (Romania)", "ro-RO");
        languageMap.put("Russian (Russia)", "ru-RU");
        languageMap.put("Serbian (Serbia)", "sr-RS");
        languageMap.put("Sinhala (Sri Lanka)", "si-LK");
        languageMap.put("Slovak (Slovakia)", "sk-SK");
        languageMap.put("Slovenian (Slovenia)", "sl-SI");
        languageMap.put("Spanish (Argentina)", "es-AR");
        languageMap.put("Spanish (Bolivia)", "es-BO");
        languageMap.put("Spanish (Chile)", "es-CL");
        languageMap.put("Spanish (Colombia)", "es-CO");
        languageMap.put("Spanish (Costa Rica)", "es-CR");
        languageMap.put("Spanish (Dominican Republic)", "es-DO");
        languageMap.put("Spanish (Ecuador)", "es-EC");
        languageMap.put("Spanish (El Salvador)", "es-SV");
        languageMap.put("Spanish (Guatemala)", "es-GT");
        languageMap.put("Spanish (Honduras)", "es-HN");
        languageMap.put("Spanish (Mexico)", "es-MX");
        languageMap.put("Spanish (Nicaragua)", "es-NI");
        languageMap.put("Spanish (Panama)", "es-PA");
        languageMap.put("Spanish (Paraguay)", "es-PY");
        languageMap.put("Spanish (Peru)", "es-PE");
        languageMap.put("Spanish (Puerto Rico)", "es-PR");
        languageMap.put("Spanish (Spain)", "es-ES");
        languageMap.put("Spanish (United States)", "es-US");
        languageMap.put("Spanish (Uruguay)", "es-UY");
        languageMap.put("Spanish (Venezuela)", "es-VE");
        languageMap.put("Sundanese (Indonesia)", "su-ID");
        languageMap.put("Swahili (Kenya)", "sw-KE");
        languageMap.put("Swahili (Tanzania)", "sw-TZ");
        languageMap.put("Swedish (Sweden)", "sv-SE");
        languageMap.put("Tamil (India)", "ta-IN");
        languageMap.put("Tamil (Malaysia)", "ta-MY");
        languageMap.put("Tamil (Singapore)", "ta-SG");
        languageMap.put("Tamil (Sri Lanka)", "ta-LK");
        languageMap.put("Telugu (India)", "te-IN");
        languageMap.put("Thai (Thailand)", "th-TH");
        languageMap.put("Turkish (Turkey)", "tr-TR");
        languageMap.put("Ukrainian (Ukraine)", "uk-UA");
        languageMap.put("Urdu (India)", "ur-IN");
        languageMap.put("Urdu (Pakistan)", "ur-PK");
        languageMap.put("Uzbek (Uzbekistan)", "uz-UZ");
        languageMap.put("Vietnamese (Vietnam)", "vi-VN");
        languageMap.put("Zulu (South Africa)", "zu-ZA");
    }
}
